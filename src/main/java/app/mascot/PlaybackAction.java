/*
 * A zero-argument callback bound to one episode of one media item. Kind 1 cancels that episode's
 * download, and every other kind opens the episode through PlaybackController.
 */
package app.mascot;

import app.modul0.lib.DownloadStore;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.sync.PlaybackController;

public final class PlaybackAction implements Function0 {
    public final int kind;
    public final Episode episode;
    public final MediaItem mediaItem;

    /**
     * This constructor always makes kind 1, the download cancel, and takes the episode first,
     * unlike the three-argument form.
     */
    public PlaybackAction(Episode episode, MediaItem mediaItem) {
        this.kind = 1;
        DownloadStore downloadStore = DownloadStore.INSTANCE;
        this.mediaItem = mediaItem;
        this.episode = episode;
    }

    public PlaybackAction(MediaItem mediaItem, Episode episode, int i) {
        this.kind = i;
        this.mediaItem = mediaItem;
        this.episode = episode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In mask 4, binary 100, the bit marks the third argument, the null, as defaulted,
                // so openEpisode uses its own default for it.
                PlaybackController.openEpisode$default(PlaybackController.INSTANCE, this.mediaItem, this.episode, null, 4);
                return Unit.INSTANCE;
            case 1:
                DownloadStore downloadStore = DownloadStore.INSTANCE;
                MediaItem mediaItem = this.mediaItem;
                Episode episode = this.episode;
                Intrinsics.checkNotNullParameter(mediaItem, "media");
                // The id from resolveId keys both activeDownloads and mutex, so the job and the
                // mutex entry for the same episode are dropped together.
                String strResolveId = DownloadStore.resolveId(episode, mediaItem);
                coroutines.CancellableJob cancellableJob = (coroutines.CancellableJob) DownloadStore.activeDownloads.remove(strResolveId);
                // remove returns null when no download is running for this id; the mutex entry
                // below is removed in either case.
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                DownloadStore.mutex.remove(strResolveId);
                return Unit.INSTANCE;
            case 2:
                PlaybackController.openEpisode$default(PlaybackController.INSTANCE, this.mediaItem, this.episode, null, 4);
                return Unit.INSTANCE;
            case 3:
                PlaybackController.openEpisode$default(PlaybackController.INSTANCE, this.mediaItem, this.episode, null, 4);
                return Unit.INSTANCE;
            case 4:
                PlaybackController.openEpisode$default(PlaybackController.INSTANCE, this.mediaItem, this.episode, null, 4);
                return Unit.INSTANCE;
            // Kinds 0, 2, 3 and 4, and any value not listed, all open the episode with the same
            // call.
            default:
                PlaybackController.openEpisode$default(PlaybackController.INSTANCE, this.mediaItem, this.episode, null, 4);
                return Unit.INSTANCE;
        }
    }
}
