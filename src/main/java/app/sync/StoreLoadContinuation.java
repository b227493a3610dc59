/*
 * Resumes replaceMediaItem on the owning LibraryStore and also holds a MetadataEnricher in loader;
 * o keeps its argument in input, sets the top bit of state and calls replaceMediaItem with null
 * and this object.
 */
package app.sync;

import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.store.LibraryStore;

import app.api.ApiException;
import app.api.ServerException;

public final class StoreLoadContinuation extends d6.c_2 {
    public Object input;
    public MetadataEnricher loader;
    public final LibraryStore owner;
    public int state;
    public LibraryStore store;

    public StoreLoadContinuation(LibraryStore libraryStore, d6.c_2 continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.replaceMediaItem(null, this);
    }
}
