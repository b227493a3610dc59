/*
 * A click callback for a module screen. It marks the shared busy state as true and then starts a
 * background task for the captured manifest on the captured coroutine scope. The busy state is
 * passed to the task as well, along with the manifest. The kind chosen at construction decides
 * which task is built, and is read only in invoke.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.mascot.ScreenStack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for a module action. Kind 0 launches RefreshManifestTask and any other kind launches
 * ModuleSecondaryJob, both on the captured scope.
 */
public final class ModuleActionClick implements Function0 {

    public final int kind;

    public final C6.c_2 scope;

    public final MutableState busy;

    public final ModuleManifest manifest;

    /**
     * Both branches assign the same three fields, so the kind given here affects nothing until
     * invoke runs.
     */
    public ModuleActionClick(C6.c_2 scope, MutableState busy, ModuleManifest manifest, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.scope = scope;
                this.busy = busy;
                this.manifest = manifest;
                return;
            }
            default: {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.scope = scope;
                this.busy = busy;
                this.manifest = manifest;
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        C6.c_2 coroutineScope = this.scope;
        ModuleManifest moduleManifest = this.manifest;
        MutableState mutableState = this.busy;
        switch (this.kind) {
            case 0:
                ScreenStack screenAction = ModuleScreens.actions;
                // Busy is set before the task is started, so the UI can see the flag as true
                // before any of the task's work begins.
                mutableState.setValue(Boolean.TRUE);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Passes the scope and a new RefreshManifestTask to x6.A_2.v. Each click builds a
                // new task object, so repeated clicks start separate tasks.
                x6.A_2.v(coroutineScope, null, null, new RefreshManifestTask(moduleManifest, mutableState, null), 3);
                return unit;
            default:
                ScreenStack screenAction2 = ModuleScreens.actions;
                mutableState.setValue(Boolean.TRUE);
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                // Matches kind 0 except for the task type. The task still receives the same
                // manifest and busy state.
                x6.A_2.v(coroutineScope, null, null, new ModuleSecondaryJob(moduleManifest, mutableState, null), 3);
                return unit;
        }
    }
}
