/*
 * Runs a stored callback and changes a shared Boolean state around it, with mode choosing the
 * pattern. Modes 0, 1, 3 and 4 set the state to false and then call back. Mode 2 calls back only
 * if the state holds a HistoryPost with a non-empty item. Every other mode calls back first and
 * then sets the state to true. The two-argument constructor fixes mode 2.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

import app.sync.AppRepository;

import app.api.HistoryPost;

public final class FlagUpdater implements l6.a_2 {
    public final int mode;
    public final l6.a_2 callback;
    public final Q.X_2 state;

    public FlagUpdater(l6.a_2 callback, Q.X_2 state) {
        mode = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.callback = callback;
        this.state = state;
    }

    /**
     * mode is not checked; any value other than 0 to 4 takes the call-then-true path.
     */
    public FlagUpdater(l6.a_2 function0, Q.X_2 mutableState, int mode) {
        this.mode = mode;
        this.callback = function0;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 mutableState = this.state;
        l6.a_2 function0 = this.callback;
        switch (this.mode) {
            case 0: {
                r6.a_2 entries = ActionBar.entries;
                // Because the state is cleared first, the callback already sees false if it reads
                // it.
                mutableState.setValue(Boolean.FALSE);
                function0.a();
                return unit;
            }
            case 1: {
                r6.a_2 entries = ActionBar.entries;
                mutableState.setValue(Boolean.FALSE);
                function0.a();
                return unit;
            }
            case 2: {
                // The state must hold a HistoryPost here; any other value fails the cast, and a
                // null item throws on isEmpty().
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Only run the callback when the current item is not empty.
                if (!((HistoryPost) mutableState.getValue()).item.isEmpty()) {
                    function0.a();
                }
                return unit;
            }
            case 3:
                mutableState.setValue(Boolean.FALSE);
                function0.a();
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                function0.a();
                return unit;
            case 5:
                // The state becomes true only after the callback returns; if the callback throws,
                // the state keeps its old value.
                function0.a();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                function0.a();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                function0.a();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                function0.a();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                function0.a();
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                function0.a();
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
