/*
 * Keeps five captured values in generic fields whose meaning is fixed by kind, which each
 * constructor sets, and casts them back in a() on click. The download variant uses two static maps
 * of DownloadStore, activeDownloads for running jobs and mutex for progress, and keys both by the
 * same resolved id.
 */
package app.mascot;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

import java.util.regex.Pattern;

import app.api.TextUtils2;
import app.api.MediaUtils;
import app.api.MediaExtensions;
import app.api.EpisodeDownloadCoroutine;
import app.modul0.lib.DownloadStore;

/**
 * Click action with three variants: close an open menu or start an animation (kind 0), launch a
 * progress job (kind 1), or cancel or start an episode download (kind 2).
 */
public final class MediaDownloadAction implements l6.a_2 {
    public final int kind;
    public final Object scope;
    public final Object item;
    public final boolean force;
    public final Object callback;
    public final Object state;

    /**
     * In kind 1, state holds the easing, item the job and callback the queue block; all of them
     * are handed to ProgressCheckJob.
     */
    public MediaDownloadAction(C6.c_2 scope, q.c_2 job, androidx.compose.animation.core.Easing shouldDelay, boolean force, q.c_2 queueBlock) {
        this.kind = 1;
        this.scope = scope;
        this.item = job;
        this.state = shouldDelay;
        this.force = force;
        this.callback = queueBlock;
    }

    /**
     * In kind 0, state holds the menu flag, and item and callback go to launchAnimation as its two
     * q.c_2 arguments.
     */
    public MediaDownloadAction(Q.X_2 showMenu, C6.c_2 scope, boolean focusRequester, q.c_2 healthScale, q.c_2 focusState) {
        this.kind = 0;
        this.state = showMenu;
        this.scope = scope;
        this.force = focusRequester;
        this.item = healthScale;
        this.callback = focusState;
    }

    /**
     * In kind 2, state holds the string id, scope the Double, item the media item, callback the
     * episode and force autoStartPlayback.
     */
    public MediaDownloadAction(String id, Double mediaId, MediaItem item, Episode onResult, boolean autoStartPlayback) {
        this.kind = 2;
        DownloadStore store = DownloadStore.INSTANCE;
        this.state = id;
        this.scope = mediaId;
        this.item = item;
        this.callback = onResult;
        this.force = autoStartPlayback;
    }

    @Override
    public final Object a() {
        boolean force = this.force;
        X5.z_2 unit = X5.z_2.a;
        Object callback = this.callback;
        Object scope = this.scope;
        Object item = this.item;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                Q.X_2 menuState = (Q.X_2) state;
                if (((Boolean) menuState.getValue()).booleanValue()) {
                    menuState.setValue(Boolean.FALSE);
                } else {
                    MascotShareHelpers.launchAnimation((C6.c_2) scope, force, (q.c_2) item, (q.c_2) callback);
                }
                return unit;
            case 1:
                androidx.compose.animation.core.Easing webViewBridge = (androidx.compose.animation.core.Easing) state;
                C6.c_2 coroutineScope = (C6.c_2) scope;
                boolean deferQueue = this.force;
                q.c_2 processingState = (q.c_2) callback;
                q.c_2 reparseJob = (q.c_2) item;
                x6.A_2.v(coroutineScope, null, null, new l6.e_2() { public Object invoke(Object s, Object k) { return ProgressCheckJobKt.ProgressCheckJob(reparseJob, webViewBridge, coroutineScope, deferQueue, processingState, (kotlin.coroutines.Continuation) k); } }, 3);
                return unit;
            default:
                String mediaId = (String) state;
                // A null id makes the whole branch a no-op.
                if (mediaId != null) {
                    DownloadStore downloadStore = DownloadStore.INSTANCE;
                    MediaItem mediaItem = (MediaItem) item;
                    Double providerId = (Double) scope;
                    Episode onResult = (Episode) callback;
                    // A non-null Double turns the click into teardown. The job under the resolved
                    // id leaves activeDownloads and has c(null) called if it existed, and its
                    // progress entry leaves mutex.
                    if (providerId != null) {
                        String id = DownloadStore.resolveId(onResult, mediaItem);
                        x6.c0_2 autoStartPlayback = (x6.c0_2) DownloadStore.activeDownloads.remove(id);
                        if (autoStartPlayback != null) {
                            autoStartPlayback.c(null);
                        }
                        DownloadStore.mutex.remove(id);
                    } else if (!this.force) {
                        String id2 = DownloadStore.resolveId(onResult, mediaItem);

                        String videoUrl;
                        // The episode's own URL wins. A null episode or a null episode URL falls
                        // back to the media item's videoURL.
                        if (onResult == null || (videoUrl = onResult.videoURL) == null) {
                            videoUrl = mediaItem.videoURL;
                        }
                        a0.v_2 downloadProgress = DownloadStore.mutex;
                        // A download starts only if no progress entry exists for the id, no stored
                        // record matches, the URL normalises and it is on an archive host. The
                        // first test stops a second click from starting a duplicate.
                        if (!downloadProgress.containsKey(id2) && DownloadStore.findRecord(mediaItem, onResult, mediaId) == null && TextUtils2.normalizeHttpUrl(videoUrl) != null && MediaUtils.isArchiveHost(videoUrl)) {
                            String fileExt = TextUtils2.getFileExtension(videoUrl);
                            // An extension outside MediaExtensions.EXTENSIONS, or no extension at
                            // all, becomes mp4.
                            if (!MediaExtensions.EXTENSIONS.contains(fileExt)) {
                                fileExt = null;
                            }
                            if (fileExt == null) {
                                fileExt = "mp4";
                            }
                            // Every character other than an ASCII letter, digit, dot, underscore
                            // or hyphen becomes an underscore, so an id of Ep 1/2 gives Ep_1_2.
                            Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
                            m6.j_2.d(pattern, "compile(...)");
                            m6.j_2.e(id2, "input");
                            String safeTitle = pattern.matcher(id2).replaceAll("_");
                            m6.j_2.d(safeTitle, "replaceAll(...)");
                            String suffix = u6.p_2.j0(MediaUtils.randomId(), 6);
                            String fileName = safeTitle + "-" + suffix + "." + fileExt;
                            // Progress is seeded to 0.0 before the job is launched, so the
                            // containsKey test above already sees this id.
                            downloadProgress.put(id2, 0.0);
                            DownloadStore.pendingRecords.setValue(null);

                            // The job is stored under the same id that the teardown branch
                            // resolves, so a later click with a Double can find it.
                            DownloadStore.activeDownloads.put(id2,
                                    x6.A_2.v(TextUtils2.config, null, null, new EpisodeDownloadCoroutine(fileName, onResult, mediaItem, id2, mediaId, videoUrl, null), 3));
                        }
                    }
                }
                return unit;
        }
    }
}
