/*
 * Keeps the store and result for a suspended addModule call. o() saves the incoming result, sets
 * the top bit of label, and calls store2.addModule again with null arguments, false and this
 * object.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

// Continuation state for LibraryStore.addModule
public final class RefreshSuspendContinuation extends d6.c_2 {
    public LibraryStore store;
    public Object result;
    public int label;
    public final LibraryStore store2;

    public RefreshSuspendContinuation(LibraryStore store, d6.c_2 continuation) {
        super(continuation);
        this.store2 = store;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store2.addModule(null, null, null, null, false, this);
    }
}
