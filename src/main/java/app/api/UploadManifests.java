/*
 * UploadManifests builds video paths, schedules upload work per video id, and stores upload
 * manifests as JSON files in an "uploads" folder under the app's files directory. manifestFile,
 * listManifests, loadManifest and saveManifest all resolve through uploadsDir, which creates that
 * folder on each call. The same json instance writes and reads every manifest. saveManifest names
 * the file from manifest.videoID, so loadManifest with that id reads back the same file.
 */
package app.api;

import android.content.Context;

import app.modul0.lib.UploadManifest;
import app.modul0.lib.UploadWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class UploadManifests {
    /**
     * One shared instance handles every encode and decode here, so changing its settings changes
     * both the files written and the files accepted.
     */
    public static final L6.s_2 json = t3.f_2.E(new FunctionLambda(22));

    public static final String uhdId(String videoID) {
        m6.j_2.e(videoID, "videoID");
        // Example: "abc" becomes "abc~uhd".
        return videoID + "~uhd";
    }

    public static final String videoPath(String id) {
        m6.j_2.e(id, "id");
        if (u6.w_2.n(id, "~uhd", false)) {
            return H5.d_2.f("/v1/videos/", u6.p_2.U(id, "~uhd"), "/uhd");
        }
        // In this branch the id is appended to "/v1/videos/" unchanged, e.g. "abc" gives
        // "/v1/videos/abc".
        return "/v1/videos/".concat(id);
    }

    public static final void enqueueUpload(Context context, String id) {
        m6.j_2.e(id, "id");
        k3.t_2 builder = new androidx.work.OneTimeWorkRequest.Builder(UploadWorker.class);
        // The worker receives the id under the key "video" as its only input.
        X5.j_2[] pairs = {new X5.j_2("video", id)};
        androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
        X5.j_2 pair = pairs[0];
        String key = (String) pair.t;
        dataBuilder.put(key, pair.u);
        k3.f_2 inputData = dataBuilder.build();
        builder.c.e = inputData;
        Set triggers = Y5.l_2.j1(new LinkedHashSet());
        // The NetworkType.CONNECTED constraint makes the work wait until a network connection is
        // available.
        builder.c.j = new k3.c_2(androidx.work.NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggers);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        m6.j_2.e(timeUnit, "timeUnit");
        builder.a = true;
        t3.p_2 workSpec = builder.c;
        workSpec.backoffPolicy = androidx.work.BackoffPolicy.EXPONENTIAL; // R8 unboxed: 1 = ordinal 0 + 1
        // 30 seconds is 30000 ms, which lies between the 10000 and 18000000 ms bounds checked
        // below, so neither warning is logged.
        long millis = timeUnit.toMillis(30L);
        String logTag = t3.p_2.x;
        if (millis > 18000000) {
            k3.r_2.d().g(logTag, "Backoff delay duration exceeds maximum value");
        }
        if (millis < 10000) {
            k3.r_2.d().g(logTag, "Backoff delay duration less than minimum value");
        }
        workSpec.m = u4.G_2.i(millis, 10000L, 18000000L);
        k3.u_2 workRequest = (k3.u_2) builder.a();
        l3.p_2 workManager = l3.p_2.P(context);
        // The unique name "upload-" plus id with ExistingWorkPolicy.KEEP means that, by
        // WorkManager's rules, unfinished work already under that name is kept and this request is
        // not added.
        new l3.l_2(workManager, "upload-" + id, androidx.work.ExistingWorkPolicy.KEEP, Collections.singletonList(workRequest)).m0();
    }

    public static final File manifestFile(Context context, String id) {
        // Going through uploadsDir means asking for a manifest path also creates the uploads
        // folder.
        return new File(uploadsDir(context), H5.d_2.e(id, ".json"));
    }

    // Manifests that cannot be read or decoded are skipped.
    public static final List listManifests(Context context) {
        List result;
        // File.listFiles gives no ordering guarantee, so the returned list order is not stable
        // across calls.
        File[] files = uploadsDir(context).listFiles(new ManifestFileFilter());
        if (files != null) {
            ArrayList manifests = new ArrayList();
            for (File file : files) {
                Object decoded;
                // Any Throwable from reading or decoding is caught per file, so one broken file
                // does not end the loop.
                try {
                    L6.c_2 jsonFormat = json;
                    m6.j_2.b(file);
                    String text = i6.b_2.k0(file);
                    decoded = (UploadManifest) jsonFormat.b(text, UploadManifest.Companion.serializer());
                } catch (Throwable e) {
                    decoded = X5.a_2.b(e);
                }
                if (decoded instanceof X5.l_2) {
                    decoded = null;
                }
                UploadManifest uploadManifest = (UploadManifest) decoded;
                if (uploadManifest != null) {
                    manifests.add(uploadManifest);
                }
            }
            result = manifests;
        } else {
            result = Y5.u_2.t;
        }
        return result;
    }

    public static final File uploadsDir(Context context) {
        m6.j_2.e(context, "context");
        File file = new File(context.getFilesDir(), "uploads");
        // The return value of mkdirs is not checked; the File is returned whether or not the
        // folder exists.
        file.mkdirs();
        return file;
    }

    public static final UploadManifest loadManifest(Context context, String id) {
        m6.j_2.e(context, "context");
        m6.j_2.e(id, "id");
        Object decoded;
        try {
            L6.c_2 jsonFormat = json;
            String text = i6.b_2.k0(manifestFile(context, id));
            decoded = (UploadManifest) jsonFormat.b(text, UploadManifest.Companion.serializer());
        } catch (Throwable e) {
            decoded = X5.a_2.b(e);
        }
        // Any Throwable from reading or decoding, whatever its cause, yields null instead of an
        // exception.
        if (decoded instanceof X5.l_2) {
            return null;
        }
        return (UploadManifest) decoded;
    }

    public static final void saveManifest(Context context, UploadManifest manifest) {
        m6.j_2.e(manifest, "manifest");
        // The file name comes from manifest.videoID, so a later save for the same videoID targets
        // the same path.
        i6.b_2.n0(manifestFile(context, manifest.videoID), json.c(UploadManifest.Companion.serializer(), manifest));
    }
}
