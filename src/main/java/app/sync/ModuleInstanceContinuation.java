/*
 * Holds state for its owner's installModule. When resumed, o stores the incoming value, sets the
 * top bit of label and calls installModule with null and itself.
 */
package app.sync;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;

public final class ModuleInstanceContinuation extends d6.c_2 {
    public int label;
    public LibraryStore store;
    public ModuleInstance instance;
    public Object result;
    public final LibraryStore owner;

    public ModuleInstanceContinuation(LibraryStore owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.installModule(null, this);
    }
}
