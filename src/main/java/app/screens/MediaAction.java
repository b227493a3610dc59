/*
 * Pairs a callback with one media item. Invoking it first runs the callback and then hands the
 * item to the shared playback controller, either to play it or, for kind 1, to open it.
 */
package app.screens;

import app.modul0.lib.MediaItem;
import app.sync.PlaybackController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaAction implements Function0 {
    public final int kind;

    public final Function0 action;

    public final MediaItem item;

    public MediaAction(Function0 function0, MediaItem mediaItem, int i) {
        this.kind = i;
        this.action = function0;
        this.item = mediaItem;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every kind other than 1 behave the same: callback, then playItem. Only kind 1
        // calls openMedia, passing null for its two optional arguments.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                PlaybackController.playItem(PlaybackController.INSTANCE, this.item);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                PlaybackController.openMedia$default(PlaybackController.INSTANCE, this.item, null, null, 4);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                PlaybackController.playItem(PlaybackController.INSTANCE, this.item);
                return Unit.INSTANCE;
        }
    }
}
