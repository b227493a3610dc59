/*
 * Carries state for re-entering the static AppRepository.resolveKey. o stores the incoming value
 * in result, sets label's top bit and calls resolveKey with three nulls and itself, letting
 * RepositoryException pass out.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import b6.d_2;
import d6.c_2;

public final class ResolveKeyContinuation extends c_2 {
    public LibraryStore L$0;
    public String L$1;
    public Object result;
    public int label;

    public ResolveKeyContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) throws RepositoryException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppRepository.resolveKey(null, null, null, this);
    }
}
