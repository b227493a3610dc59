/*
 * Holds state for a CategoryRefresher's refresh rather than for a LibraryStore, although it also
 * has a store field. On resume, o stores the incoming value, sets the top bit of label and calls
 * the owner's refresh with null and itself.
 */
package app.sync;

import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;
import java.util.List;

public final class ManifestSyncContinuation extends d6.c_2 {
    public ModuleManifest manifest;
    public int index;
    public int count;
    public Object result;
    public int label;
    public CategoryRefresher refresher;
    public LibraryStore store;
    public List items;
    public Iterator iterator;
    public final CategoryRefresher owner;

    public ManifestSyncContinuation(CategoryRefresher owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
