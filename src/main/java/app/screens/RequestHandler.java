/*
 * Handles an optional Integer result. If the value is null it sets the entry state to true.
 * Otherwise it passes the value to ComposeSections.selectItem along with the scope, the feature
 * and callback states, offline, a fixed false, LibraryStore.INSTANCE, the source function and the
 * cache state.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

public final class RequestHandler implements l6.c_2 {
    public final Q.X_2 cache;
    public final Q.X_2 callback;
    public final Q.X_2 entry;
    public final x6.y_2 error;
    public final Q.X_2 feature;
    public final Q.X_2 loading;
    public final boolean offline;
    public final l6.c_2 source;

    public RequestHandler(Q.X_2 mutableState, Q.X_2 mutableState2, x6.y_2 coroutineScope, Q.X_2 mutableState3, Q.X_2 mutableState4, boolean z, l6.c_2 function1, Q.X_2 mutableState6) {
        this.loading = mutableState;
        this.entry = mutableState2;
        this.error = coroutineScope;
        this.feature = mutableState3;
        this.callback = mutableState4;
        this.offline = z;
        this.source = function1;
        this.cache = mutableState6;
    }

    @Override
    public final Object b(Object p1) {
        Integer num = (Integer) p1;
        // Cleared before the branch, so the loading state ends false on both paths.
        this.loading.setValue(Boolean.FALSE);
        if (num == null) {
            this.entry.setValue(Boolean.TRUE);
        } else {
            Q.X_2 mutableState = this.feature;
            Q.X_2 mutableState2 = this.callback;
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            ComposeSections.selectItem(this.error, mutableState, mutableState2, this.offline, false, libraryStore, this.source, this.cache, num);
        }
        return X5.z_2.a;
    }
}
