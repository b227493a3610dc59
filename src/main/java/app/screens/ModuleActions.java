/*
 * Performs one of five module operations picked by branch: opening a module screen or settings,
 * removing a module instance from LibraryStore and popping the ScreenStack, or choosing between
 * the draft editor and the details page. The constructors differ only in how branch is set, and
 * the two-argument one always picks branch 4.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;

public final class ModuleActions implements l6.a_2 {
    public final int branch;
    public final ScreenStack sheet;
    public final ModuleInstance module;

    public ModuleActions(ScreenStack sheet, ModuleInstance module) {
        branch = 4;
        this.sheet = sheet;
        this.module = module;
    }

    /**
     * Both switch arms assign the same fields, so branch only takes effect later, in a().
     */
    public ModuleActions(ModuleInstance module, ScreenStack sheet, int branch) {
        this.branch = branch;
        switch (branch) {
            case 2:
                {
                    LibraryStore store = LibraryStore.INSTANCE;
                    this.module = module;
                    this.sheet = sheet;
                    return;
                }
            default:
                {
                    LibraryStore store = LibraryStore.INSTANCE;
                    this.module = module;
                    this.sheet = sheet;
                    return;
                }
        }
    }

    public ModuleActions(ModuleInstance instance, ScreenStack sheet, int branch, boolean unused) {
        this.branch = branch;
        module = instance;
        this.sheet = sheet;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        int i = this.branch;
        ModuleInstance inst = this.module;
        ScreenStack sheet = this.sheet;
        switch (i) {
            case 0:
                // Branch 0 opens the module screen for an existing instance, or SettingsRows for
                // the same sheet when there is none.
                if (inst != null) {
                    sheet.pushScreen(new Y.a_2(-199087349, new ModuleScreenContent(inst, 2, false), true));
                } else {
                    sheet.pushScreen(new Y.a_2(-110479070, new SettingsRows(sheet, 0), true));
                }
                return unit;
            case 1:
                LibraryStore store = LibraryStore.INSTANCE;
                // Unlike branch 2, this branch dereferences inst without a check, so inst must be
                // non-null here.
                LibraryStore.removeModuleInstance(inst.id);
                sheet.popScreen();
                return unit;
            case 2:
                if (inst != null) {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    LibraryStore.removeModuleInstance(inst.id);
                }
                // The pop happens even when inst is null, so the screen closes either way.
                sheet.popScreen();
                return unit;
            case 3:
                ModuleManifest moduleManifestForKind = ModuleScreens.findManifest(inst);
                // Draft instances and instances without a matching manifest open
                // ModuleScreenContent instead of ModuleDetailsContent; inst.draft is read, so inst
                // must be non-null.
                if (m6.j_2.a(inst.draft, Boolean.TRUE) || moduleManifestForKind == null) {
                    sheet.pushScreen(new Y.a_2(-2001020147, new ModuleScreenContent(inst, 4, false), true));
                } else {
                    sheet.pushScreen(new Y.a_2(-1274930858, new ModuleDetailsContent(moduleManifestForKind, 3), true));
                }
                return unit;
            default:
                sheet.pushScreen(new Y.a_2(-1478454364, new ModuleScreenContent(inst, 8, false), true));
                return unit;
        }
    }
}
