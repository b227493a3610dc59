/*
 * Holds state for StoreHelpersKt.processMediaItem. On resume, o stores the value, sets label's top
 * bit and calls processMediaItem with three nulls and itself.
 */
package app.sync;

import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;

public final class MediaItemIterationContinuation extends d6.c_2 {
    public int label;
    public LibraryStore store;
    public MediaItem item;
    public Iterator iterator;
    public Object result;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreHelpersKt.processMediaItem(null, null, null, this);
    }

    public MediaItemIterationContinuation(b6.d_2 completion) {
        super(completion);
    }
}
