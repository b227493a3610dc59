/*
 * Holds state for its owner's refreshProfiles. When resumed, o stores the incoming value in
 * result, sets the top bit of label and calls refreshProfiles with itself.
 */
package app.sync;

import app.modul0.lib.Profile;
import app.modul0.lib.store.LibraryStore;

import java.util.Iterator;

public final class ProfileContinuation extends d6.c_2 {
    public int label;
    public LibraryStore store;
    public Iterator iterator;
    public Profile profile;
    public Object result;
    public final LibraryStore owner;

    public ProfileContinuation(LibraryStore owner, d6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshProfiles(this);
    }
}
