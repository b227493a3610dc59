/*
 * Packages one call to ClipComposables.filterClips over four Q.X_2 states as a job object. f
 * obtains a fresh copy through k with the given continuation and runs that copy's o body at once.
 * o passes adState, countState, shownState and eventState to filterClips in that order.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

public final class PromptRefreshJob extends d6.i_2 implements l6.e_2 {
    public final Q.X_2 adState;
    public final Q.X_2 countState;
    public final Q.X_2 shownState;
    public final Q.X_2 eventState;

    public PromptRefreshJob(Q.X_2 mutableState, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4, b6.d_2 continuation) {
        super(2, continuation);
        adState = mutableState;
        countState = mutableState2;
        shownState = mutableState3;
        eventState = mutableState4;
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        Q.X_2 mutableState = shownState;
        LibraryStore store = LibraryStore.INSTANCE;
        ClipComposables.filterClips(adState, countState, mutableState, eventState);
        return X5.z_2.a;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        // k copies the same four states into a new instance, so each run works on its own object
        // bound to that continuation.
        PromptRefreshJob promptRefreshJob = (PromptRefreshJob) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        promptRefreshJob.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        Q.X_2 mutableState = shownState;
        LibraryStore store = LibraryStore.INSTANCE;
        return new PromptRefreshJob(adState, countState, mutableState, eventState, continuation);
    }
}
