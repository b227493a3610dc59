/*
 * Carries state for re-entering the static AppRepository.lookupItems. o saves the incoming value
 * in result, sets label's top bit and calls lookupItems with null and itself. No owning instance
 * is kept.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;

import b6.d_2;
import d6.c_2;

public final class ItemsLookupContinuation extends c_2 {
    public LibraryStore L$0;
    public String L$1;
    public Iterator L$2;
    public Object result;
    public int label;

    public ItemsLookupContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppRepository.lookupItems(null, this);
    }
}
