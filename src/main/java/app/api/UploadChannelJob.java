/*
 * Job run for an upload worker: f builds a fresh copy through k and runs o, which initializes
 * BitmapCompressor with the worker's application context, passes the manifest's channel to the
 * reload callback if one is set, and hands a NotifyAvailability4k for the channel, title and a
 * suffix-derived flag to x6.A_2.v. The manifest is read from manifestHolder.t on each use.
 */
package app.api;

import android.content.Context;

import app.modul0.lib.UploadManifest;
import app.modul0.lib.UploadWorker;
import app.modul0.lib.store.LibraryStore;
import app.screens.ScreenContentLambda;
import app.sync.NotifyAvailability4k;

public final class UploadChannelJob extends d6.i_2 implements l6.e_2 {

    public final m6.v_2 manifestHolder;

    public final String titleSuffix;

    public final UploadWorker worker;

    public UploadChannelJob(final UploadWorker worker, final m6.v_2 manifestHolder, final String s, final b6.d_2 continuation) {
        super(2, continuation);
        this.worker = worker;
        this.manifestHolder = manifestHolder;
        this.titleSuffix = s;
    }

    @Override
    public final Object f(final Object obj, final Object obj2) {
        // Casts obj2 to b6.d_2 and obj to x6.y_2, so either argument of another type throws
        // ClassCastException before any work runs.
        return ((UploadChannelJob) k((b6.d_2) obj2, (x6.y_2) obj)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(final b6.d_2 continuation, final Object obj) {
        // Ignores obj and copies the worker, holder and suffix into a new instance tied to the
        // given continuation.
        return new UploadChannelJob(worker, manifestHolder, titleSuffix, continuation);
    }

    @Override
    public final Object o(final Object result) {
        // X5.a_2.e is applied to the incoming value before anything else, so whatever it throws
        // stops the job before any side effect.
        X5.a_2.e(result);
        BitmapCompressor imageSaver = BitmapCompressor.INSTANCE;
        Context applicationContext = worker.getApplicationContext();
        BitmapCompressor.init(applicationContext);

        kotlin.jvm.functions.Function1 screenContentLambda = BitmapCompressor.getOnReload();
        // The callback is optional; when getOnReload returns null the channel is simply not
        // reported.
        if (screenContentLambda != null) {
            screenContentLambda.invoke(((UploadManifest) manifestHolder.t).channel);
        }

        LibraryStore store = LibraryStore.INSTANCE;
        UploadManifest manifest = (UploadManifest) manifestHolder.t;
        String channelSlug = manifest.channel;
        String title = manifest.title;
        // Computed by u6.w_2.n from the suffix, the literal "~uhd" and false, then passed as the
        // third NotifyAvailability4k argument.
        boolean is4k = u6.w_2.n(titleSuffix, "~uhd", false);
        // Returns without waiting on anything shown, then o ends with X5.z_2.a.
        x6.A_2.v(TextUtils2.config, null, null, new NotifyAvailability4k(channelSlug, title, is4k, null), 3);

        return X5.z_2.a;
    }
}
