/*
 * Holds the saved state for a suspended call to loadState on the LibraryStore held in outer. When
 * resumed through o, it records the incoming value and calls loadState again with itself.
 */
package app.sync;

import app.catalog.StreamResolver;
import app.modul0.lib.store.LibraryStore;
import d6.c_2;

import java.util.LinkedHashMap;

public final class StoreContinuation2 extends c_2 {
    public Object result;
    public int label;
    public final LibraryStore outer;
    public LibraryStore store;
    public StreamResolver state;
    public String key;
    public LinkedHashMap map;

    public StoreContinuation2(LibraryStore libraryStore, c_2 continuation) {
        super(continuation);
        this.outer = libraryStore;
    }

    @Override // d6.c_2
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its lower bits, then calls loadState with null and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadState(null, this);
    }
}
