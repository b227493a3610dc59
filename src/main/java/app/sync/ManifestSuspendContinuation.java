/*
 * Holds the saved fields for a suspended installModule call. When o() is called, it records the
 * result, sets the sign bit of label without clearing its low bits, and re-enters
 * store2.installModule with a null manifest and itself.
 */
package app.sync;

import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

// Continuation state for LibraryStore.installModule
public final class ManifestSuspendContinuation extends d6.c_2 {
    public int label;
    public LibraryStore store;
    public ModuleManifest manifest;
    public Object result;
    public final LibraryStore store2;

    public ManifestSuspendContinuation(LibraryStore store, d6.c_2 continuation) {
        super(continuation);
        this.store2 = store;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store2.installModule(null, this);
    }
}
