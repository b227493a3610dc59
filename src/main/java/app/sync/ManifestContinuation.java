/*
 * Carries the iterators, lists and current manifest used by AppRepository.loadManifests; o saves
 * the value it is given in input, sets the sign bit of state and calls loadManifests again with a
 * null first argument and this object.
 */
package app.sync;

import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;
import java.util.List;

public final class ManifestContinuation extends d6.c_2 {
    public Iterator collected;
    public Object input;
    public Iterator pending;
    public int state;
    public LibraryStore store;
    public List manifests;
    public ModuleManifest manifest;
    public List results;

    public ManifestContinuation(b6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return AppRepository.loadManifests(null, this);
    }
}
