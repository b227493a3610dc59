/*
 * Renders one piece of a module details screen for a ModuleManifest, with the piece picked by
 * kind. The pieces are detail sections, a settings entry, a search-API entry, labelled author,
 * version, date and quality values, or an enable toggle. Two entries nest another instance as
 * their content: kind 7 shows kind 6 and kind 9 shows kind 8. Every branch first tests the integer
 * argument and composer.D(), and calls composer.Q() instead of rendering when the test says so.
 */
package app.screens;

import app.api.TextUtils2;
import app.mascot.UiComponentsKt;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.store.LibraryStore;
import app.sync.ManifestAction;

public final class ModuleDetailsContent implements l6.e_2 {
    /**
     * Values outside 0–15 fall into the default branch, which behaves like kinds 1–5 and 15.
     */
    public final int kind;
    public final ModuleManifest manifest;

    public ModuleDetailsContent(ModuleManifest moduleManifest, int i) {
        this.kind = i;
        this.manifest = moduleManifest;
    }

    /**
     * The one-argument form always yields kind 14, the enable toggle.
     */
    public ModuleDetailsContent(ModuleManifest moduleManifest) {
        this.kind = 14;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.manifest = moduleManifest;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        ModuleManifest moduleManifest = this.manifest;
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                // Rendering happens unless the low two bits equal 2 and composer.D() is true. An
                // argument of 2 or 6 with D() true calls Q(), while 0, 1 or 3 always render.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Kind 0 passes 0 as the last argument, where kinds 1–5, 15 and the default
                    // pass 8; that is the only difference between them.
                    ModuleScreens.showModuleDetails(moduleManifest, composer, 0);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    ModuleScreens.showModuleDetails(moduleManifest, composer2, 8);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
            case 2:
                Q.p_2 composer3 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    ModuleScreens.showModuleDetails(moduleManifest, composer3, 8);
                    break;
                } else {
                    composer3.Q();
                    break;
                }
            case 3:
                Q.p_2 composer4 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    ModuleScreens.showModuleDetails(moduleManifest, composer4, 8);
                    break;
                } else {
                    composer4.Q();
                    break;
                }
            case 4:
                Q.p_2 composer5 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    ModuleScreens.showModuleDetails(moduleManifest, composer5, 8);
                    break;
                } else {
                    composer5.Q();
                    break;
                }
            case 5:
                Q.p_2 composer6 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    ModuleScreens.showModuleDetails(moduleManifest, composer6, 8);
                    break;
                } else {
                    composer6.Q();
                    break;
                }
            case 6:
                Q.p_2 composer7 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    // Kind 6 is the only branch using showModuleDetails2, and it is the content of
                    // the settings entry built in kind 7.
                    ModuleScreens.showModuleDetails2(moduleManifest, composer7, 8);
                    break;
                } else {
                    composer7.Q();
                    break;
                }
            case 7:
                Q.p_2 composer8 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    // A fresh kind 6 instance is created on each pass and given to Y.b_2.b with a
                    // fixed integer.
                    UiComponentsKt.ClickableItem("Paramètres du module", null, null, Y.b_2.b(-729427857, new ModuleDetailsContent(moduleManifest, 6), composer8), composer8, 3078, 6);
                    break;
                } else {
                    composer8.Q();
                    break;
                }
            case 8:
                Q.p_2 composer9 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    ModuleScreens.showSearchApi(moduleManifest, composer9, 8);
                    break;
                } else {
                    composer9.Q();
                    break;
                }
            case 9:
                Q.p_2 composer10 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    // The label depends on searchURLTemplate: non-null gives the edit wording and
                    // null gives the add wording. Both show kind 8 (showSearchApi) as content.
                    UiComponentsKt.ClickableItem(moduleManifest.searchURLTemplate != null ? "Modifier l'API de recherche" : "Ajouter une API de recherche", "magnifyingglass.circle", null, Y.b_2.b(402375579, new ModuleDetailsContent(moduleManifest, 8), composer10), composer10, 3120, 4);
                    break;
                } else {
                    composer10.Q();
                    break;
                }
            case 10:
                Q.p_2 composer11 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    UiComponentsKt.LabeledValue("Auteur", moduleManifest.author, composer11, 6);
                    break;
                } else {
                    composer11.Q();
                    break;
                }
            case 11:
                Q.p_2 composer12 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    String str = moduleManifest.version;
                    // A null version is shown as 1.0.
                    UiComponentsKt.LabeledValue("Version", str == null ? "1.0" : str, composer12, 6);
                    break;
                } else {
                    composer12.Q();
                    break;
                }
            case 12:
                Q.p_2 composer13 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.D()) {
                    // publishedAt is displayed only after passing through TextUtils2.formatDate.
                    UiComponentsKt.LabeledValue("Publié", TextUtils2.formatDate(moduleManifest.publishedAt), composer13, 6);
                    break;
                } else {
                    composer13.Q();
                    break;
                }
            case 13:
                Q.p_2 composer14 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.D()) {
                    UiComponentsKt.LabeledValue("Qualités", Y5.l_2.P0(moduleManifest.supportedQualities, ", ", null, null, null, 62), composer14, 6);
                    break;
                } else {
                    composer14.Q();
                    break;
                }
            case 14:
                Q.p_2 composer15 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.D()) {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // The toggle's state is on when the module id is absent from
                    // disabledModuleIDs, read from LibraryStore on each pass.
                    boolean enabled = !LibraryStore.getLibrary().disabledModuleIDs.contains(moduleManifest.id);
                    composer15.W(557198584);
                    // Both i calls run because | does not short-circuit. The ManifestAction
                    // callback (kind 11) is rebuilt and passed to g0 only when one reports true or
                    // M() returns the Q.l_2.a marker; otherwise the stored one is reused.
                    boolean changed = composer15.i(libraryStore) | composer15.i(moduleManifest);
                    Object remembered = composer15.M();
                    if (changed || remembered == Q.l_2.a) {
                        remembered = new ManifestAction(moduleManifest, 11);
                        composer15.g0(remembered);
                    }
                    l6.c_2 function1 = (l6.c_2) remembered;
                    composer15.q(false);
                    UiComponentsKt.ToggleRow(6, 4, composer15, "Module activé", null, function1, enabled);
                    break;
                } else {
                    composer15.Q();
                    break;
                }
            case 15:
                Q.p_2 composer16 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.D()) {
                    ModuleScreens.showModuleDetails(moduleManifest, composer16, 8);
                    break;
                } else {
                    composer16.Q();
                    break;
                }
            default:
                Q.p_2 composer17 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.D()) {
                    ModuleScreens.showModuleDetails(moduleManifest, composer17, 8);
                    break;
                } else {
                    composer17.Q();
                    break;
                }
        }
        return unit;
    }
}
