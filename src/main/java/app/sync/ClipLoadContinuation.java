/*
 * Holds the fields kept between calls of its owner's updateFlex. When resumed, o stores the
 * incoming value in result and sets the top bit of label, keeping the lower bits. It then calls
 * updateFlex again with null for both other arguments and itself last.
 */
package app.sync;

import app.api.ApiException;
import app.modul0.lib.Clip;
import app.modul0.lib.store.LibraryStore;

import java.util.Map;

public final class ClipLoadContinuation extends d6.c_2 {
    public Object result;
    public int label;
    public LibraryStore store;
    public Clip clip;
    public Map map;
    public String text;
    public final LibraryStore owner;

    public ClipLoadContinuation(LibraryStore owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateFlex(null, null, this);
    }
}
