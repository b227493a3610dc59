/*
 * Carries state for re-entering the static AppRepository.lookupKey. o saves the incoming value in
 * result, sets label's top bit and calls lookupKey with three nulls and itself, letting
 * RepositoryException or ApiException pass out.
 */
package app.sync;

import app.api.ApiException;
import app.modul0.lib.store.LibraryStore;

import b6.d_2;
import d6.c_2;

public final class KeyLookupContinuation extends c_2 {
    public LibraryStore L$0;
    public String L$1;
    public Object result;
    public int label;

    public KeyLookupContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) throws RepositoryException, ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppRepository.lookupKey(null, null, null, this);
    }
}
