/*
 * Sets a busy flag and starts a coroutine on the stored scope through x6.A_2.v, passing the entry
 * key, the three other states and the flag. The constructor that takes the key third builds a
 * ModuleInstallCoroutine (kind 0), and the one that takes it fourth builds an EntryListMerger
 * (kind 1).
 */
package app.screens;

import app.mascot.ScreenStack;
import app.modul0.lib.store.LibraryStore;

// Callbacks that launch a coroutine for an entry key on the given scope.
public final class LaunchAction implements l6.a_2 {
    public final C6.c_2 scope;
    /**
     * Must hold a non-null Boolean for kind 0; a() sets it to true before each launch.
     */
    public final Q.X_2 flag;
    public final int kind;
    public final Q.X_2 state;
    public final String key;
    public final Q.X_2 data;
    public final Q.X_2 extra;

    public LaunchAction(C6.c_2 coroutineScope, Q.X_2 mutableState, String str, Q.X_2 mutableState2, Q.X_2 mutableState3, Q.X_2 mutableState4) {
        this.kind = 0;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = coroutineScope;
        this.flag = mutableState;
        this.key = str;
        this.state = mutableState2;
        this.data = mutableState3;
        this.extra = mutableState4;
    }

    public LaunchAction(C6.c_2 coroutineScope, Q.X_2 mutableState, Q.X_2 mutableState2, String str, Q.X_2 mutableState3, Q.X_2 mutableState4) {
        this.kind = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.scope = coroutineScope;
        this.flag = mutableState;
        this.state = mutableState2;
        this.key = str;
        this.data = mutableState3;
        this.extra = mutableState4;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        C6.c_2 scope = this.scope;
        switch (kind) {
            case 0 -> {
                ScreenStack actions = ModuleScreens.actions;
                // While flag is true, calls start nothing. The flag is set before the launch, so
                // the next call already sees it.
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    this.flag.setValue(Boolean.TRUE);
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    x6.A_2.v(scope, null, null, new ModuleInstallCoroutine(this.key, this.state, this.data, this.extra, this.flag, null), 3);
                }
                return unit;
            }
            default -> {
                // No guard here: every call sets the flag, clears state to null and launches a new
                // EntryListMerger. Here state is passed in fourth position, but in second position
                // for kind 0.
                this.flag.setValue(Boolean.TRUE);
                this.state.setValue(null);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                x6.A_2.v(scope, null, null, new EntryListMerger(this.key, this.data, this.extra, this.state, this.flag, null), 3);
                return unit;
            }
        }
    }
}
