/*
 * Keeps the clip, id, title, flags, payload and store of a suspended LibraryStore.fetchClip call,
 * so the method can pick up its work again when resumed.
 */
package app.sync;

import java.io.Serializable;

import app.modul0.lib.Clip;
import app.modul0.lib.store.LibraryStore;
import d6.ContinuationImpl;

public final class StoreFetchContinuation2 extends ContinuationImpl {
    public Clip clip;
    public Object data;
    public Serializable payload;
    public String id;
    public boolean isFavorite;
    public boolean flag;
    public LibraryStore module;
    public Object result;
    public int state;
    public final LibraryStore store;
    public String title;

    public StoreFetchContinuation2(LibraryStore libraryStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state marks the re-entry; fetchClip gets null or false for every other
        // argument and this continuation as the last one.
        this.state |= Integer.MIN_VALUE;
        return this.store.fetchClip(null, null, null, null, null, null, null, false, this);
    }
}
