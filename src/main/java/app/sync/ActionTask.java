/*
 * Bundles one of three deferred actions into one object whose a() runs the branch picked by
 * variant, and each constructor fixes that value. Variant 0 hands a QueueAction to
 * AdPromptState.requestPrompt, variant 1 sets a state object to true and passes a ToggleFlagTask
 * to x6.A_2.v, and variant 2 writes the inverse of flag to a module's visibility or enabled
 * setting. The three Object fields have no fixed type, so a() casts them back by variant and must
 * match the constructor that filled them.
 */
package app.sync;

import app.api.PublicProfile;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.screens.AdPromptState;
import app.screens.ToggleFlagTask;

public final class ActionTask implements l6.a_2 {
    /**
     * Set only by the constructors: 1 for the scope/state/profile form, 2 for the module form, 0
     * for the media form.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public ActionTask(C6.c_2 coroutineScope, Q.X_2 mutableState, PublicProfile publicProfile, boolean flag) {
        this.variant = 1;
        this.first = coroutineScope;
        this.second = mutableState;
        this.third = publicProfile;
        this.flag = flag;
    }

    public ActionTask(ModuleInstance moduleInstance, boolean flag, ModuleInstance moduleInstance2, ModuleManifest moduleManifest) {
        this.variant = 2;
        this.first = moduleInstance;
        this.flag = flag;
        this.second = moduleInstance2;
        this.third = moduleManifest;
    }

    public ActionTask(boolean flag, MediaItem mediaItem, Episode episode, Double position) {
        this.variant = 0;
        this.flag = flag;
        this.first = mediaItem;
        this.second = episode;
        this.third = position;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        switch (this.variant) {
            case 0:
                // The QueueAction is built with variant 1, which in QueueAction runs the same
                // updateTarget call as variant 0.
                AdPromptState.requestPrompt(true, flag, new QueueAction((MediaItem) first, (Episode) second, (Double) third, 1));
                return unit;
            case 1:
                ((Q.X_2) second).setValue(Boolean.TRUE);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                ToggleFlagTask toggleFlagTask = new ToggleFlagTask((PublicProfile) third, flag, (Q.X_2) second, null);
                x6.A_2.v((C6.c_2) first, null, null, toggleFlagTask, 3);
                return unit;
            default:
                LibraryStore store = LibraryStore.INSTANCE;
                ModuleInstance moduleInstance = (ModuleInstance) first;
                // Checks first, then second, and uses the manifest only when both modules are
                // null; each path writes !flag, so flag true stores false.
                if (moduleInstance != null) {
                    LibraryStore.updateModuleVisibility(moduleInstance.id, !flag);
                } else {
                    ModuleInstance moduleInstance2 = (ModuleInstance) second;
                    if (moduleInstance2 != null) {
                        LibraryStore.updateModuleVisibility(moduleInstance2.id, !flag);
                    } else {
                        LibraryStore.setModuleEnabled((ModuleManifest) third, !flag);
                    }
                }
                return unit;
        }
    }
}
