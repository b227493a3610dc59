/*
 * Carries resume state for LibraryStore.refreshCommunity: o records the resumed value, sets
 * label's sign bit, and calls refreshCommunity again with itself as the continuation.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;
import b6.Continuation;
import d6.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LibraryStore store;
    public LibraryStore cachedStore;
    
    public StoreContinuation(LibraryStore store, Continuation cont) {
        super(cont);
        this.store = store;
    }

	@Override
	public final Object o(Object obj) {
		result = obj;
        label |= Integer.MIN_VALUE;
        return this.store.refreshCommunity(this);
	}
}
