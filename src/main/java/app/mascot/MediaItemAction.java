/*
 * Wraps one media item with an integer kind, and when a() runs it turns that kind into a single
 * library or playback request on the item. Kinds 0, 1, 3, 4, 7, 11 and any unlisted value show the
 * item, while 5, 6, 9, 15 and 16 play it. Kinds 8, 10, 13 and 17 add it to the watchlist, 2
 * records progress, 14 toggles membership and 12 builds a share request. Every branch returns the
 * same X5.z_2.a value, so callers get no other result back.
 */
package app.mascot;

import app.api.MediaUtils;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.sync.PlaybackController;
import app.sync.ProgressTransform;
import app.sync.ToggleMembershipAction;

public final class MediaItemAction implements l6.a_2 {
    public final int kind;
    public final MediaItem item;

    /**
     * Every branch stores the item unchanged and differs only in which singleton's INSTANCE it
     * reads. Reading that static field makes the JVM initialize LibraryStore (kinds 8, 10, 13, 14,
     * 17) or PlaybackController (all others) before the action first runs.
     */
    public MediaItemAction(MediaItem item, int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                this.item = item;
                return;
            case 10:
                LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                this.item = item;
                return;
            case 13:
                LibraryStore libraryStore4 = LibraryStore.INSTANCE;
                this.item = item;
                return;
            case 14:
                LibraryStore libraryStore5 = LibraryStore.INSTANCE;
                this.item = item;
                return;
            case 17:
                LibraryStore libraryStore6 = LibraryStore.INSTANCE;
                this.item = item;
                return;
            default:
                PlaybackController playbackController3 = PlaybackController.INSTANCE;
                this.item = item;
                return;
        }
    }

    /**
     * Stores kind and item without touching either singleton; the boolean only tells this overload
     * apart from the two-argument one and is not read.
     */
    public MediaItemAction(MediaItem mediaItem, int kind, boolean overload) {
        this.kind = kind;
        this.item = mediaItem;
    }

    @Override
    public final Object a() {
        MediaItem resolveMediaItem;
        MediaItem mediaItem = this.item;
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0:
                PlaybackController playbackController = PlaybackController.INSTANCE;
                PlaybackController.showMedia(mediaItem);
                return unit;
            case 1:
                PlaybackController playbackController2 = PlaybackController.INSTANCE;
                PlaybackController.showMedia(mediaItem);
                return unit;
            case 2:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                MediaItem mediaItem2 = this.item;
                m6.j_2.e(mediaItem2, "item");
                // The transform pairs the item as given with the id of the item LibraryStore
                // resolves it to, plus the current wall-clock time in milliseconds.
                MediaItem resolveMediaItem2 = LibraryStore.resolveMediaItem(mediaItem2);
                Object obj = MediaUtils.qualityOptions;
                LibraryStore.updateProfile(new ProgressTransform(mediaItem2, resolveMediaItem2.id, System.currentTimeMillis(), 0), false);
                return unit;
            case 3:
                PlaybackController playbackController3 = PlaybackController.INSTANCE;
                PlaybackController.showMedia(mediaItem);
                return unit;
            case 4:
                PlaybackController playbackController4 = PlaybackController.INSTANCE;
                PlaybackController.showMedia(mediaItem);
                return unit;
            case 5:
                PlaybackController.playItem(PlaybackController.INSTANCE, mediaItem);
                return unit;
            case 6:
                PlaybackController.playItem(PlaybackController.INSTANCE, mediaItem);
                return unit;
            case 7:
                PlaybackController playbackController5 = PlaybackController.INSTANCE;
                PlaybackController.showMedia(mediaItem);
                return unit;
            case 8:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                LibraryStore.addToWatchlist(mediaItem);
                return unit;
            case 9:
                PlaybackController.playItem(PlaybackController.INSTANCE, mediaItem);
                return unit;
            case 10:
                LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                LibraryStore.addToWatchlist(mediaItem);
                return unit;
            case 11:
                PlaybackController playbackController6 = PlaybackController.INSTANCE;
                PlaybackController.showMedia(mediaItem);
                return unit;
            case 12:
                Q.f0_2 selectedTarget = ShareTargets.selectedTarget;
                // A year of zero or below counts as unknown: year 2010 becomes the string "2010",
                // while year 0 becomes null and the share request carries no year.
                int i = mediaItem.year;
                Integer valueOf = Integer.valueOf(i);
                if (i <= 0) {
                    valueOf = null;
                }
                String num = valueOf != null ? valueOf.toString() : null;
                // The title is wrapped in French guillemets, e.g. title Nuit gives "Regarde « Nuit
                // » sur Modul0".
                StringBuilder sb = new StringBuilder("Regarde « ");
                sb.append(mediaItem.title);
                sb.append(" » sur Modul0");
                // The request is tagged "film" and carries the title, year string, image URL and
                // built message; every other slot gets null.
                ShareTargets.setShareTarget(new ShareRequest("film", mediaItem.title, num, mediaItem.imageURL, null, sb.toString(), null, null, null, null, null, 4048));
                return unit;
            case 13:
                LibraryStore libraryStore4 = LibraryStore.INSTANCE;
                LibraryStore.addToWatchlist(mediaItem);
                return unit;
            case 14:
                LibraryStore libraryStore5 = LibraryStore.INSTANCE;
                // Kind 14 sends a ToggleMembershipAction through updateProfile with the same false
                // flag that kind 2 uses for progress.
                LibraryStore.updateProfile(new ToggleMembershipAction(mediaItem, 0), false);
                return unit;
            case 15:
                PlaybackController.playItem(PlaybackController.INSTANCE, mediaItem);
                return unit;
            case 16:
                PlaybackController.playItem(PlaybackController.INSTANCE, mediaItem);
                return unit;
            case 17:
                LibraryStore libraryStore6 = LibraryStore.INSTANCE;
                LibraryStore.addToWatchlist(mediaItem);
                return unit;
            // Any kind not listed above, including negative values, falls back to showing the
            // item.
            default:
                PlaybackController playbackController7 = PlaybackController.INSTANCE;
                PlaybackController.showMedia(mediaItem);
                return unit;
        }
    }
}
