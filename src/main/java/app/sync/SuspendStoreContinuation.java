/*
 * Stores the keys and stores captured by a suspended signIn call. o() keeps the resumed result,
 * sets the top bit of label while preserving its low bits, and calls signIn on store with two
 * nulls and itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

// Continuation state for LibraryStore.signIn
public final class SuspendStoreContinuation extends d6.c_2 {
    public Object result;
    public int label;
    public final LibraryStore store;
    public String cacheKey;
    public String searchKey;
    public LibraryStore store2;
    public LibraryStore secondaryStore;

    public SuspendStoreContinuation(LibraryStore store, d6.c_2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store.signIn(null, null, this);
    }
}
