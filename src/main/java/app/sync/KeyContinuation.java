/*
 * Holds state for its owner's refreshClips. On resume, o saves the value, sets label's top bit and
 * calls refreshClips with itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

public final class KeyContinuation extends d6.c_2 {
    public int label;
    public LibraryStore store;
    public String key;
    public Object result;
    public final LibraryStore owner;

    public KeyContinuation(LibraryStore owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshClips(this);
    }
}
