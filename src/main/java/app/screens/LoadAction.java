/*
 * Integer callback that clears the loading state and then launches a SettingsSaver coroutine in
 * the held scope. The job receives the integer, the replace flag, the completion callback and both
 * states.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

public final class LoadAction implements l6.c_2 {
    public final C6.c_2 scope;
    public final l6.c_2 onDone;
    public final Q.X_2 loadingState;
    public final boolean replaceExisting;
    public final Q.X_2 resultState;

    public LoadAction(
        C6.c_2 coroutineScope,
        Q.X_2 loadingState,
        boolean replaceExisting,
        l6.c_2 onDone,
        Q.X_2 resultState
    ) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = coroutineScope;
        this.loadingState = loadingState;
        this.replaceExisting = replaceExisting;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object b(Object obj) {
        // The argument must be an Integer: another type fails the cast, and null fails the
        // unboxing.
        int intValue = (Integer) obj;
        Q.X_2 loadingState = this.loadingState;
        // The loading state is cleared before the job starts, and the same state object is passed
        // into SettingsSaver to report through.
        loadingState.setValue(null);
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        Q.X_2 resultState = this.resultState;
        boolean replaceExisting = this.replaceExisting;
        l6.c_2 onDone = this.onDone;
        SettingsSaver settingsSaver = new SettingsSaver(intValue, replaceExisting, onDone, resultState, loadingState, null);
        x6.A_2.v(this.scope, null, null, settingsSaver, 3);
        return X5.z_2.a;
    }
}
