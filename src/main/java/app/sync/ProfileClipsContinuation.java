/*
 * Carries state for re-entering refreshProfileClips on the LibraryStore in this$0. o puts the
 * incoming value in result, sets the top bit of label without touching its lower bits, and passes
 * itself as the only argument.
 */
package app.sync;

import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;

import d6.c_2;

public final class ProfileClipsContinuation extends c_2 {
    public LibraryStore L$0;
    public Profile L$1;
    public Object result;
    public int label;
    public final LibraryStore this$0;

    public ProfileClipsContinuation(LibraryStore libraryStore, c_2 continuation) {
        super(continuation);
        this.this$0 = libraryStore;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshProfileClips(this);
    }
}
