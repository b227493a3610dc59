/*
 * Holds state for its owner's toggleGenreMembership. When resumed, o stores the incoming value,
 * sets the top bit of label and calls toggleGenreMembership with null, null, false and itself.
 */
package app.sync;

import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;

public final class StringIterationContinuation extends d6.c_2 {
    public Object result;
    public int label;
    public LibraryStore store;
    public String text;
    public Iterator iterator;
    public boolean flag;
    public final LibraryStore owner;

    public StringIterationContinuation(LibraryStore owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.toggleGenreMembership(null, null, false, this);
    }
}
