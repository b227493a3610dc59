/*
 * Resumes syncUploadChannels on the LibraryStore given at construction: o puts its argument in
 * input, sets the top bit of state and passes this object back to that method.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;

public final class PageLoadContinuation extends d6.c_2 {
    public Object input;
    public final LibraryStore owner;
    public int state;
    public LibraryStore store;
    public Object pending;
    public Iterator iterator;

    public PageLoadContinuation(LibraryStore libraryStore, d6.c_2 continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncUploadChannels(this);
    }
}
