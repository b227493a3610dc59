/*
 * No-argument callback that resets the error and result states, sets loading to TRUE and launches
 * a PublishToggleJob in the held scope. The job gets the target state and the same three state
 * objects to report into. The kind field picks the job's boolean flag: false for 0, true for any
 * other value.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

public final class PublishToggleAction implements l6.a_2 {
    public final int kind;
    public final x6.y_2 scope;
    public final Q.X_2 errorState;
    public final Q.X_2 resultState;
    public final Q.X_2 loadingState;
    public final Q.X_2 targetState;

    public PublishToggleAction(
        x6.y_2 coroutineScope,
        Q.X_2 errorState,
        Q.X_2 resultState,
        Q.X_2 loadingState,
        Q.X_2 targetState,
        int i
    ) {
        this.kind = i;
        // Both branches store exactly the same fields, so kind has no effect here; only a() reads
        // it.
        switch (i) {
            case 1:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.scope = coroutineScope;
                this.errorState = errorState;
                this.resultState = resultState;
                this.loadingState = loadingState;
                this.targetState = targetState;
                break;
            default:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                this.scope = coroutineScope;
                this.errorState = errorState;
                this.resultState = resultState;
                this.loadingState = loadingState;
                this.targetState = targetState;
                break;
        }
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        x6.y_2 coroutineScope = this.scope;
        // The branches differ only in the first PublishToggleJob argument: kind 0 passes false,
        // and every other kind, including 1, passes true.
        switch (this.kind) {
            case 0:
                Q.X_2 loadingState = this.loadingState;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                Q.X_2 targetState = this.targetState;
                Q.X_2 errorState = this.errorState;
                // Error and result are cleared before loading becomes TRUE, so values from an
                // earlier run are gone by the time the new job is launched.
                errorState.setValue(null);
                Q.X_2 resultState = this.resultState;
                resultState.setValue(null);
                loadingState.setValue(Boolean.TRUE);
                x6.A_2.v(coroutineScope, null, null, new PublishToggleJob(false, targetState, resultState, errorState, loadingState, null), 3);
                break;
            default:
                Q.X_2 loadingState2 = this.loadingState;
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                Q.X_2 targetState2 = this.targetState;
                Q.X_2 errorState2 = this.errorState;
                errorState2.setValue(null);
                Q.X_2 resultState2 = this.resultState;
                resultState2.setValue(null);
                loadingState2.setValue(Boolean.TRUE);
                // Reached by any kind except 0, so a value like 5 behaves the same as 1.
                x6.A_2.v(coroutineScope, null, null, new PublishToggleJob(true, targetState2, resultState2, errorState2, loadingState2, null), 3);
                break;
        }
        return unit;
    }
}
