/*
 * Keeps the store and result of a suspended LibraryStore.rebuildIndex call, and re-enters that
 * method with itself when resumed; an ApiException from the call passes straight through
 * invokeSuspend.
 */
package app.sync;

import app.api.ApiException;
import app.modul0.lib.store.LibraryStore;
import d6.ContinuationImpl;

public final class StoreIndexContinuation extends ContinuationImpl {
    public LibraryStore module;
    public Object result;
    public int state;
    public final LibraryStore store;

    public StoreIndexContinuation(LibraryStore libraryStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // Sets the sign bit of state to flag the resume.
        this.state |= Integer.MIN_VALUE;
        return this.store.rebuildIndex(null, null, this);
    }
}
