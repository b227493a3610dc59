/*
 * Keeps the store, module and result of a suspended LibraryStore.addModule call, and re-enters
 * that method with itself when resumed.
 */
package app.sync;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import d6.ContinuationImpl;

public final class ItemUpdateContinuation extends ContinuationImpl {
    public ModuleInstance module;
    public Object result;
    public int state;
    public final LibraryStore store;

    public ItemUpdateContinuation(LibraryStore libraryStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this call as a resume; all other arguments are
        // passed as null or false.
        this.state |= Integer.MIN_VALUE;
        return this.store.addModule(null, null, null, null, false, this);
    }
}
