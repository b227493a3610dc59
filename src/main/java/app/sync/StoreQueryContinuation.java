/*
 * Keeps the store and result of a suspended LibraryStore.readSlotStateAsync call, and re-enters
 * that method with itself when resumed; an ApiException thrown there passes through invokeSuspend.
 */
package app.sync;

import app.api.ApiException;
import app.modul0.lib.store.LibraryStore;
import d6.ContinuationImpl;

public final class StoreQueryContinuation extends ContinuationImpl {
    public LibraryStore module;
    public Object result;
    public int state;
    public final LibraryStore store;

    public StoreQueryContinuation(LibraryStore libraryStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // The sign bit in state flags the re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.store.readSlotStateAsync(null, this);
    }
}
