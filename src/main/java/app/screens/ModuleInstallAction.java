/*
 * Click action that launches a ModuleUnlistJob for one library module in the given coroutine
 * scope, handing the job the shared status state. A null module makes invoke do nothing, and
 * invoke returns Unit in every case.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import Q.MutableState;
import X5.Unit;
import l6.Function0;

/**
 * Both kinds launch the same ModuleUnlistJob job on scope with the module and status. So kind
 * currently makes no difference.
 */
public final class ModuleInstallAction implements Function0 {
    public final int kind;
    public final ModuleInstance module;
    public final C6.c_2 scope;
    public final MutableState status;

    public ModuleInstallAction(ModuleInstance module, C6.c_2 scope, MutableState status, int kind) {
        this.kind = kind;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.module = module;
        this.scope = scope;
        this.status = status;
    }

    @Override // l6.Function0
    public final Object invoke() {
        Unit unit = Unit.a;
        MutableState status = this.status;
        ModuleInstance module = this.module;
        C6.c_2 scope = this.scope;
        switch (this.kind) {
            case 0: {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // With a null module nothing is launched and status is left untouched.
                if (module != null) {
                    // Each invoke creates a new ModuleUnlistJob. The two nulls and the trailing 3
                    // go unchanged to x6.A_2.v.
                    x6.A_2.v(scope, null, null, new ModuleUnlistJob(module, status, null), 3);
                }
                break;
            }
            default: {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                if (module != null) {
                    x6.A_2.v(scope, null, null, new ModuleUnlistJob(module, status, null), 3);
                }
                break;
            }
        }
        return unit;
    }
}
