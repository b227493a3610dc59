/*
 * Holds state fields for ActionBar.loadFromStore. In o it records the incoming result, sets the
 * sign bit of label and calls loadFromStore again with itself as the final argument.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

public final class SuspendLoader extends d6.c_2 {
    public Q.X_2 firstState;
    public int label;
    public Object lastResult;
    public boolean loading;
    public Q.X_2 secondState;
    public LibraryStore store;
    public String query;
    public Q.X_2 stateY;
    public Q.X_2 stateZ;

    @Override
    public final Object o(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return ActionBar.loadFromStore(null, null, false, null, null, null, null, null, this);
    }

    public SuspendLoader(b6.d_2 continuation) {
        super(continuation);
    }
}
