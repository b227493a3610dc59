/*
 * Pushes a module screen onto the ScreenStack when invoked. With a manifest it pushes
 * ModuleDetailsContent built from that manifest; without one it pushes ModuleScreenContent for the
 * module instance. The mode set at construction only picks the integer argument (1 or 15, and 3 or
 * 12) and the Y.a_2 key each pushed screen gets.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;

public final class ModuleContentSlot implements l6.a_2 {
    public final int mode;
    public final ModuleManifest manifest;
    public final ScreenStack contentSlot;
    public final ModuleInstance moduleInstance;

    public ModuleContentSlot(ModuleManifest moduleManifest, ScreenStack screenStack, ModuleInstance moduleInstance, int i) {
        this.mode = i;
        this.manifest = moduleManifest;
        this.contentSlot = screenStack;
        this.moduleInstance = moduleInstance;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ModuleManifest moduleManifest = this.manifest;
                ScreenStack navigationState = this.contentSlot;
                // moduleInstance is used only when manifest is null; when a manifest is present
                // the instance is ignored, and a null instance passes straight to
                // ModuleScreenContent.
                if (moduleManifest != null) {
                    ModuleDetailsContent moduleDetailsContent = new ModuleDetailsContent(moduleManifest, 1);
                    navigationState.pushScreen(new Y.a_2(1189795547, moduleDetailsContent, true));
                } else {
                    ModuleScreenContent moduleScreenContent = new ModuleScreenContent(this.moduleInstance, 3, false);
                    navigationState.pushScreen(new Y.a_2(304652082, moduleScreenContent, true));
                }
                return X5.z_2.a;
            // Any mode other than 0 takes this branch, not just 1.
            default:
                ModuleManifest moduleManifest2 = this.manifest;
                ScreenStack screenStack = this.contentSlot;
                if (moduleManifest2 != null) {
                    ModuleDetailsContent moduleDetailsContent2 = new ModuleDetailsContent(moduleManifest2, 15);
                    screenStack.pushScreen(new Y.a_2(-1129838191, moduleDetailsContent2, true));
                } else {
                    ModuleScreenContent moduleScreenContent2 = new ModuleScreenContent(this.moduleInstance, 12, false);
                    screenStack.pushScreen(new Y.a_2(-723547416, moduleScreenContent2, true));
                }
                return X5.z_2.a;
        }
    }
}
