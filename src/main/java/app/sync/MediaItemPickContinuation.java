/*
 * Holds state for the static StoreHelpersKt.pickMediaItem. When resumed, o saves the incoming
 * value, sets label's top bit and calls pickMediaItem with three nulls and itself.
 */
package app.sync;

import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;

import java.util.List;

public final class MediaItemPickContinuation extends d6.c_2 {
    public List items;
    public List picks;
    public Object result;
    public int label;
    public LibraryStore store;
    public MediaItem item;
    public Object pending;
    public Object current;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreHelpersKt.pickMediaItem(null, null, null, this);
    }

    public MediaItemPickContinuation(b6.d_2 completion) {
        super(completion);
    }
}
