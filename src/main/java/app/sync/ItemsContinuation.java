/*
 * Holds state for its owner's listChannelInstanceIds. When resumed, o stores the incoming value,
 * sets the top bit of label and calls listChannelInstanceIds with null and itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;
import java.util.List;

public final class ItemsContinuation extends d6.c_2 {
    public int label;
    public LibraryStore store;
    public List items;
    public Iterator iterator;
    public Object result;
    public final LibraryStore owner;

    public ItemsContinuation(LibraryStore owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listChannelInstanceIds(null, this);
    }
}
