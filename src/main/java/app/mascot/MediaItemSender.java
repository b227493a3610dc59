/*
 * Deferred action that, when called, hands a captured media item to a captured one-argument
 * callback, shaped by an integer mode.
 */
package app.mascot;

import app.modul0.lib.MediaItem;

import core.Unit;
import fn.Fn0;
import fn.Fn1;

public final class MediaItemSender implements Fn0 {

    public final int mode;
    public final Fn1 callback;
    public final MediaItem item;

    public MediaItemSender(Fn1 callback, MediaItem mediaItem, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = mediaItem;
    }

    @Override
    public final Object call() {
        int kind = this.mode;
        MediaItem mediaItem = this.item;
        Fn1 target = this.callback;
        // Mode 0 wraps the item as MediaItemAction(item, 0, false); every other mode passes the
        // raw MediaItem, so a callback shared across modes receives two different argument types.
        switch (kind) {
            case 0:
                target.apply(new MediaItemAction(mediaItem, 0, false));
                break;
            default:
                target.apply(mediaItem);
                break;
        }
        return Unit.INSTANCE;
    }
}
