/*
 * Holds the fields kept between calls of the static StoreHelpersKt.loadManifests. When resumed, o
 * stores the incoming value in result, sets the top bit of label and calls loadManifests with null
 * and itself.
 */
package app.sync;

import app.api.ArchiveSection;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;

public final class ManifestLoadContinuation extends d6.c_2 {
    public ArchiveSection section;
    public Object result;
    public int label;
    public LibraryStore store;
    public Iterator iterator;
    public ModuleManifest manifest;
    public Iterator innerIterator;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreHelpersKt.loadManifests(null, this);
    }

    public ManifestLoadContinuation(b6.d_2 completion) {
        super(completion);
    }
}
