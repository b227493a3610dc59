/*
 * Resumes unlistModule on the owning LibraryStore: o keeps the incoming value in input, sets the
 * top bit of state and calls unlistModule with null and this object.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

public final class StoreClipContinuation extends d6.c_2 {
    public Object input;
    public final LibraryStore owner;
    public int state;
    public String id;
    public String name;
    public LibraryStore store;

    public StoreClipContinuation(LibraryStore libraryStore, d6.c_2 continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.unlistModule(null, this);
    }
}
