/*
 * Renders one piece of a module's screen for a ModuleInstance, chosen by kind. Kinds 2–5, 8 and
 * 12, and the default kind with a non-null instance, draw ComposeSections.ModuleStatus. Kinds 0
 * and 6 open ModuleScreens.editModule, while kinds 1 and 7 wrap a nested ModuleScreenContent of
 * kind 0 or kind 6 in a clickable item. Kind 9 shows an enable toggle, kind 10 the title count and
 * kind 11 a visibility label. Each branch first checks the changed flags: when their low two bits
 * equal 2 and composer.D() is true, it calls composer.Q() and draws nothing.
 */
package app.screens;

import app.mascot.UiComponentsKt;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;

public final class ModuleScreenContent implements l6.e_2 {
    public final int kind;
    public final ModuleInstance instance;

    public ModuleScreenContent(ModuleInstance instance, int kind) {
        this.kind = kind;
        this.instance = instance;
    }

    /**
     * Stores the same two fields as the other constructor and ignores its boolean argument. Kinds
     * 1 and 7 use it to build their nested content.
     */
    public ModuleScreenContent(ModuleInstance instance, int kind, boolean marker) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        Object emptyMarker = Q.l_2.a;
        X5.z_2 unit = X5.z_2.a;
        ModuleInstance moduleInstance = this.instance;
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.D()) {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // Kind 0 edits the copy currently held by LibraryStore, looked up by id, and
                    // falls back to the held instance when the lookup returns null.
                    ModuleInstance found = LibraryStore.findInstanceById(moduleInstance.id);
                    if (found != null) {
                        moduleInstance = found;
                    }
                    // Passes 0 as the last argument. Kind 6 passes 8 for the same call and uses
                    // the held instance without a lookup.
                    ModuleScreens.editModule(moduleInstance, null, null, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                Q.p_2 composer2 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.D()) {
                    // The clickable item receives, through Y.b_2.b with a fixed integer, a nested
                    // kind-0 content. Its editor therefore works on the instance re-read from
                    // LibraryStore.
                    UiComponentsKt.ClickableItem("Réglages avancés du module", "slider.horizontal.3", null, Y.b_2.b(1487777095, new ModuleScreenContent(moduleInstance, 0, false), composer2), composer2, 3126, 4);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                Q.p_2 composer3 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer3.D()) {
                    ComposeSections.ModuleStatus(moduleInstance, composer3, 8);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                Q.p_2 composer4 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer4.D()) {
                    ComposeSections.ModuleStatus(moduleInstance, composer4, 8);
                } else {
                    composer4.Q();
                }
                return unit;
            case 4:
                Q.p_2 composer5 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer5.D()) {
                    ComposeSections.ModuleStatus(moduleInstance, composer5, 8);
                } else {
                    composer5.Q();
                }
                return unit;
            case 5:
                Q.p_2 composer6 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer6.D()) {
                    ComposeSections.ModuleStatus(moduleInstance, composer6, 8);
                } else {
                    composer6.Q();
                }
                return unit;
            case 6:
                Q.p_2 composer7 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer7.D()) {
                    ModuleScreens.editModule(moduleInstance, null, null, composer7, 8);
                } else {
                    composer7.Q();
                }
                return unit;
            case 7:
                Q.p_2 composer8 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer8.D()) {
                    // Follows the same pattern as kind 1 but wraps kind 6, which edits the held
                    // instance without looking it up again.
                    UiComponentsKt.ClickableItem("Configuration de la source", "slider.horizontal.3", null, Y.b_2.b(654373995, new ModuleScreenContent(moduleInstance, 6, false), composer8), composer8, 3126, 4);
                } else {
                    composer8.Q();
                }
                return unit;
            case 8:
                Q.p_2 composer9 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer9.D()) {
                    ComposeSections.ModuleStatus(moduleInstance, composer9, 8);
                } else {
                    composer9.Q();
                }
                return unit;
            case 9:
                Q.p_2 composer10 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer10.D()) {
                    String id = moduleInstance.id;
                    LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                    // Visibility is read on each run and handed to ToggleRow as the toggle's
                    // current state.
                    boolean visible = LibraryStore.isVisible(id);
                    composer10.W(1130563191);
                    // The HomeActions callback is cached in the composer slot between W and
                    // q(false). It is rebuilt only when composer.i reports a change for the store
                    // or the instance, or when the slot holds the value in emptyMarker.
                    boolean changed = composer10.i(libraryStore2) | composer10.i(moduleInstance);
                    Object onToggle = composer10.M();
                    if (changed || onToggle == emptyMarker) {
                        onToggle = new app.sync.HomeActions(moduleInstance);
                        composer10.g0(onToggle);
                    }
                    l6.c_2 callback = (l6.c_2) onToggle;
                    composer10.q(false);
                    UiComponentsKt.ToggleRow(6, 4, composer10, "Module activé", null, callback, visible);
                } else {
                    composer10.Q();
                }
                return unit;
            case 10:
                Q.p_2 composer11 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer11.D()) {
                    String moduleId = moduleInstance.id;
                    LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                    // Shows the number of items LibraryStore.getModuleItems returns for the id, as
                    // decimal text; for example, 12 items show "12".
                    UiComponentsKt.LabeledValue("Titres", String.valueOf(LibraryStore.getModuleItems(moduleId).size()), composer11, 6);
                } else {
                    composer11.Q();
                }
                return unit;
            case 11:
                Q.p_2 composer12 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer12.D()) {
                    LibraryStore libraryStore4 = LibraryStore.INSTANCE;
                    // The label comes from visibilityLabel applied to the store's visibility of
                    // the instance, and the value text is empty.
                    UiComponentsKt.LabeledValue(ComposeSections.visibilityLabel(LibraryStore.getVisibility(moduleInstance)), "", composer12, 48);
                } else {
                    composer12.Q();
                }
                return unit;
            case 12:
                Q.p_2 composer13 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer13.D()) {
                    ComposeSections.ModuleStatus(moduleInstance, composer13, 8);
                } else {
                    composer13.Q();
                }
                return unit;
            default:
                Q.p_2 composer14 = (Q.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer14.D()) {
                    // A null instance shows the plus-badge dialog instead of the status. Its
                    // dismiss action, ValueSupplier(9), is created once and cached while the slot
                    // holds the empty marker. The null path opens two groups with W and closes
                    // them with two q(false) calls; the other path opens one group and closes one.
                    if (moduleInstance != null) {
                        composer14.W(-678973455);
                        ComposeSections.ModuleStatus(moduleInstance, composer14, 8);
                    } else {
                        composer14.W(-678972407);
                        composer14.W(-678971880);
                        Object onDismiss = composer14.M();
                        if (onDismiss == emptyMarker) {
                            onDismiss = new app.modul0.player.ValueSupplier(9);
                            composer14.g0(onDismiss);
                        }
                        l6.a_2 dismissAction = (l6.a_2) onDismiss;
                        composer14.q(false);
                        ComposeSections.showPlusBadgeDialog(dismissAction, composer14, 6);
                    }
                    composer14.q(false);
                } else {
                    composer14.Q();
                }
                return unit;
        }
    }
}
