/*
 * Resumes publishInstance on the owning LibraryStore: o keeps its argument in input and calls
 * publishInstance with null, false and this object.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

public final class StoreSyncContinuation extends d6.c_2 {
    public int flags;
    public Object input;
    public Object pending;
    public int state;
    public final LibraryStore owner;
    public String id;
    public Object value;
    public String name;
    public boolean enabled;
    public LibraryStore store;

    public StoreSyncContinuation(LibraryStore libraryStore, d6.c_2 continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        // The top-bit marker goes into flags here; o leaves the separate state field untouched.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.publishInstance(null, false, this);
    }
}
