/*
 * Resumes refreshAccount on the owning LibraryStore: o keeps its argument in input, sets the top
 * bit of state and calls refreshAccount with null, false and this object.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

public final class StoreToggleContinuation extends d6.c_2 {
    public Object input;
    public String name;
    public final LibraryStore owner;
    public int state;
    public LibraryStore store;
    public boolean enabled;

    public StoreToggleContinuation(LibraryStore libraryStore, d6.c_2 continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshAccount(null, false, this);
    }
}
