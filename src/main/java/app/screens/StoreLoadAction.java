/*
 * Click handler that runs a given action, resets the shared loading and error states, sets the
 * result state to true and hands an ArchiveNoteJob to A_2.v on the stored coroutine scope. The job
 * receives onResult and the data, loading and result states, but not errorState. Both constructor
 * branches store the same fields. The two kinds differ only in the boolean passed as the job's
 * first argument: true for kind 0 and false for every other kind.
 */
package app.screens;

import Q.MutableState;
import X5.Unit;
import app.modul0.lib.store.LibraryStore;
import l6.Function0;
import l6.Function1;
import x6.A_2;
import x6.CoroutineScope;

public final class StoreLoadAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState resultState;
    public final Function1 onResult;
    public final MutableState dataState;

    public StoreLoadAction(Function0 action, CoroutineScope scope, MutableState loadingState, MutableState errorState, MutableState resultState, Function1 onResult, MutableState dataState, int kind) {
        this.kind = kind;
        // Both branches assign identically, so kind only matters later, in invoke.
        switch (kind) {
            case 1: {
                LibraryStore store = LibraryStore.INSTANCE;
                this.action = action;
                this.scope = scope;
                this.loadingState = loadingState;
                this.errorState = errorState;
                this.resultState = resultState;
                this.onResult = onResult;
                this.dataState = dataState;
                break;
            }
            default: {
                LibraryStore store = LibraryStore.INSTANCE;
                this.action = action;
                this.scope = scope;
                this.loadingState = loadingState;
                this.errorState = errorState;
                this.resultState = resultState;
                this.onResult = onResult;
                this.dataState = dataState;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        MutableState errorState = this.errorState;
        Function0 action = this.action;
        switch (this.kind) {
            case 0: {
                // The caller's action runs before any state is reset, so it still sees the
                // previous loading, error and result values.
                action.invoke();
                LibraryStore store = LibraryStore.INSTANCE;
                MutableState dataState = this.dataState;
                MutableState loadingState = this.loadingState;
                // These states are set before the job is built, so the job is handed loadingState
                // already holding null and resultState already holding TRUE.
                loadingState.setValue(null);
                errorState.setValue(null);
                Boolean loading = Boolean.TRUE;
                MutableState resultState = this.resultState;
                resultState.setValue(loading);
                // The two nulls and the trailing 3 are the same for both kinds. The only
                // difference from the default branch is the job's first argument, true here.
                A_2.v(coroutineScope, null, null, new ArchiveNoteJob(true, this.onResult, dataState, loadingState, resultState, null), 3);
                break;
            }
            // Any kind other than 0 runs here and passes false as the job's first argument.
            default: {
                action.invoke();
                LibraryStore store = LibraryStore.INSTANCE;
                MutableState dataState = this.dataState;
                MutableState loadingState = this.loadingState;
                loadingState.setValue(null);
                errorState.setValue(null);
                Boolean loading = Boolean.TRUE;
                MutableState resultState = this.resultState;
                resultState.setValue(loading);
                A_2.v(coroutineScope, null, null, new ArchiveNoteJob(false, this.onResult, dataState, loadingState, resultState, null), 3);
            }
        }
        return unit;
    }
}
