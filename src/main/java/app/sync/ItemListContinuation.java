/*
 * Holds state for StoreHelpersKt.loadItemList. On resume, o saves the value, sets label's top bit
 * and calls loadItemList with null and itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;

public final class ItemListContinuation extends d6.c_2 {
    public LibraryStore store;
    public ArrayList items;
    public Object result;
    public int label;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreHelpersKt.loadItemList(null, this);
    }

    public ItemListContinuation(b6.d_2 completion) {
        super(completion);
    }
}
