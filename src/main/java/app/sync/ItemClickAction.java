/*
 * Resumes AppRepository.resolveEntry: o stores the value it receives in input, sets the top bit of
 * state and calls resolveEntry with null for its first three arguments and this object last.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

public final class ItemClickAction extends d6.c_2 {
    public Object input;
    public int state;
    public LibraryStore store;
    public m6.v_2 valueRef;
    public m6.v_2 entryRef;
    public String id;
    public m6.v_2 resultRef;

    public ItemClickAction(b6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return AppRepository.resolveEntry(null, null, null, this);
    }
}
