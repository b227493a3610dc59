/*
 * Callback that takes a ClipComment and a title, builds one of two job objects from them and hands
 * it, with the scope, to x6.A_2.v. Two constructors take the same kinds of arguments in different
 * orders and set mode 0 or 1. Only mode 1 changes state before the job is built.
 */
package app.screens;

import Q.MutableState;
import X5.Unit;
import app.api.ClipComment;
import app.modul0.lib.store.LibraryStore;
import l6.Function0;

public final class LaunchAction4 implements Function0 {
    public final int mode;
    public final C6.c_2 scope;
    public final MutableState state;
    public final String title;
    public final ClipComment item;
    public final MutableState extra;

    /**
     * Mode 1 constructor: state comes before title, unlike the mode 0 form below. Argument order
     * is the only thing that tells the two overloads apart.
     */
    public LaunchAction4(C6.c_2 scope, MutableState state, String title, ClipComment item, MutableState extra) {
        this.mode = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = scope;
        this.state = state;
        this.title = title;
        this.item = item;
        this.extra = extra;
    }

    public LaunchAction4(C6.c_2 scope, String title, ClipComment item, MutableState state, MutableState extra) {
        this.mode = 0;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = scope;
        this.title = title;
        this.item = item;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        C6.c_2 scope = this.scope;
        switch (this.mode) {
            case 0: {
                ClipComment comment = this.item;
                MutableState state = this.state;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // state and extra are passed to RemoveSchoolTask in field order.
                x6.A_2.v(scope, null, null, new RemoveSchoolTask(this.title, comment, state, this.extra, null), 3);
                return unit;
            }
            default: {
                r6.a_2 extImported = ClipComposables.placeholderHolder;
                // Clears state before the job is built, then passes extra ahead of state, the
                // reverse of mode 0's order.
                this.state.setValue(null);
                ClipComment comment = this.item;
                MutableState extra = this.extra;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                x6.A_2.v(scope, null, null, new RemoveStoredEntry(this.title, comment, extra, this.state, null), 3);
                return unit;
            }
        }
    }
}
