/*
 * Resume point for LibraryStore.searchMedia, bound to the store instance whose search it
 * continues.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreResumeState extends ContinuationImpl {
    public Object result;
    public final LibraryStore store;
    public int state;

    public StoreResumeState(LibraryStore libraryStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters searchMedia on that same store, passing this object first with the state's
        // sign bit set to mark a resumption.
        return this.store.searchMedia(this, null, null, false);
    }
}
