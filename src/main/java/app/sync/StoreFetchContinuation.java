/*
 * Carries state for re-entering refreshNotifications on the LibraryStore in this$0. o saves the
 * incoming value in result, sets label's top bit while keeping its lower bits, and passes itself
 * as the only argument.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import d6.c_2;

public final class StoreFetchContinuation extends c_2 {
    public LibraryStore L$0;
    public Object result;
    public int label;
    public final LibraryStore this$0;

    public StoreFetchContinuation(LibraryStore libraryStore, c_2 continuation) {
        super(continuation);
        this.this$0 = libraryStore;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshNotifications(this);
    }
}
