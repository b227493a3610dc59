/*
 * Holds state for its owner's notifyGifts. On resume, o saves the incoming value, sets label's top
 * bit and calls notifyGifts again with itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

public final class ClipPositionContinuation extends d6.c_2 {
    public Object result;
    public int label;
    public LibraryStore store;
    public String text;
    public double position;
    public int index;
    public final LibraryStore owner;

    public ClipPositionContinuation(LibraryStore owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.notifyGifts(this);
    }
}
