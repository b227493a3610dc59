/*
 * Carries state for re-entering LibraryStore.removeClipMention on this$0. o stores the incoming
 * value in result, marks label and calls that method with null first and itself last, letting
 * ApiException pass out. The L$ fields are never written here; they are left for
 * removeClipMention.
 */
package app.sync;

import app.api.ApiException;
import app.modul0.lib.Clip;
import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;

import d6.c_2;

public final class ClipProfileContinuation extends c_2 {
    public LibraryStore L$0;
    public Clip L$1;
    public Profile L$2;
    public String L$3;
    public Object result;
    public int label;
    public final LibraryStore this$0;

    public ClipProfileContinuation(LibraryStore libraryStore, c_2 continuation) {
        super(continuation);
        this.this$0 = libraryStore;
    }

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        // Only the top bit is set, so any lower bits that removeClipMention left in label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeClipMention(null, this);
    }
}
