/*
 * Wraps one of two click actions as a no-argument function, with kind fixed by the constructor
 * used. Kind 0 runs a wrapped function only when enabled is true. Kind 1 sets a module's enabled
 * flag in the library store to the opposite of the captured value.
 */
package app.screens;

import app.modul0.lib.ModuleManifest;

import app.modul0.lib.store.LibraryStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModuleToggleAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public ModuleToggleAction(ModuleManifest moduleManifest, boolean enabled) {
        this.kind = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.target = moduleManifest;
        this.enabled = enabled;
    }

    public ModuleToggleAction(Function0 function0, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.target = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean enabled = this.enabled;
        switch (this.kind) {
            case 0:
                // A false flag makes the action do nothing and return Unit without calling the
                // target.
                if (enabled) {
                    ((Function0) obj).invoke();
                }
                return unit;
            default:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // The captured value is the state at the moment the action was built, so true
                // disables the module and false enables it.
                LibraryStore.setModuleEnabled((ModuleManifest) obj, !enabled);
                return unit;
        }
    }
}
