/*
 * Keeps the query, cache map and store of a suspended LibraryStore.mergeGenreEntries call, and
 * re-enters that method with itself when resumed.
 */
package app.sync;

import java.util.LinkedHashMap;

import app.modul0.lib.store.LibraryStore;
import d6.ContinuationImpl;

public final class StoreLoadContinuation2 extends ContinuationImpl {
    public LinkedHashMap cache;
    public LibraryStore module;
    public String query;
    public Object result;
    public int state;
    public final LibraryStore store;

    public StoreLoadContinuation2(LibraryStore libraryStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state flags the re-entry; the first argument is passed as null.
        this.state |= Integer.MIN_VALUE;
        return this.store.mergeGenreEntries(null, this);
    }
}
