/*
 * Keeps the key, instance, owner, flag and store of a suspended LibraryStore.restoreModule call,
 * and re-enters that method when resumed.
 */
package app.sync;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import d6.ContinuationImpl;

public final class StoreRestoreContinuation extends ContinuationImpl {
    public boolean flag;
    public ModuleInstance instance;
    public String key;
    public Object module;
    public Object owner;
    public Object result;
    public int state;
    public final LibraryStore store;

    public StoreRestoreContinuation(LibraryStore libraryStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Unlike the other store calls here, restoreModule takes this continuation as its first
        // argument, with null and false for the rest.
        return this.store.restoreModule(this, null, null, false);
    }
}
