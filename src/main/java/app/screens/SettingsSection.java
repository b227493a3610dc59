/*
 * Renders one module settings row per kind for f: kind 0 is a video-quality choice row built from
 * the manifest's supported qualities, kinds 1 and 2 are the data-saver and autoplay-next-episode
 * toggles, and any other kind is the skip-intro toggle. Each branch caches its ManifestAction
 * callback in the composer, rebuilding it only when composer.i flags LibraryStore.INSTANCE or the
 * manifest, or when the slot holds Q.l_2.a, and reads the current value from settings.
 */
package app.screens;

import app.mascot.UiComponentsKt;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.ModuleSettings;
import app.modul0.lib.store.LibraryStore;
import app.sync.ManifestAction;
import java.util.ArrayList;
import java.util.List;

public final class SettingsSection implements l6.e_2 {

    // Selects which module settings row is shown.
    public final int kind;
    public final ModuleSettings settings;
    public final ModuleManifest manifest;

    /**
     * kind is assigned before the switch; Java requires every path to set both final fields, and
     * all four paths store the same values.
     */
    public SettingsSection(ModuleSettings moduleSettings, ModuleManifest moduleManifest, int i) {
        this.kind = i;
        switch (kind) {
            case 1:
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.settings = moduleSettings;
                this.manifest = moduleManifest;
                break;
            case 2:
                LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                this.settings = moduleSettings;
                this.manifest = moduleManifest;
                break;
            case 3:
                LibraryStore libraryStore3 = LibraryStore.INSTANCE;
                this.settings = moduleSettings;
                this.manifest = moduleManifest;
                return;
            default:
                LibraryStore libraryStore4 = LibraryStore.INSTANCE;
                this.settings = moduleSettings;
                this.manifest = moduleManifest;
                return;
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        Q.p_2 composer = (Q.p_2) obj;
        switch (kind) {
            case 0:
                // The row is built unless the low two bits of the int argument are 2 and
                // composer.D() is true, in which case composer.Q() runs instead; e.g. 6 has low
                // bits 2, while 7 has 3 and always builds.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    ModuleSettings st = settings;
                    ModuleManifest mf = manifest;
                    Iterable qualityOptions = mf.supportedQualities;
                    // Each supported quality string becomes a pair whose two parts are that same
                    // string; an empty list yields no options, and a non-String element throws
                    // ClassCastException in the loop.
                    List in = new ArrayList<>(Y5.n_2.v0(qualityOptions, 10));
                    for (String option : (Iterable<String>) qualityOptions) {
                        in.add(new X5.j_2(option, option));
                    }
                    composer.W(557161609);
                    // The non-short-circuit | makes both composer.i calls run every time, so each
                    // input is checked on every call.
                    boolean changed0 = composer.i(LibraryStore.INSTANCE) | composer.i(mf);
                    Object obj4 = composer.M();
                    // A new ManifestAction is made and stored with g0 only when an input is
                    // flagged or the slot still holds the Q.l_2.a marker; otherwise the stored
                    // instance is reused.
                    if (changed0 || obj4 == Q.l_2.a) {
                        obj4 = new ManifestAction(mf, 5);
                        composer.g0(obj4);
                    }
                    l6.c_2 onSelect = (l6.c_2) obj4;
                    // This pairs with the composer.W call above; each branch passes W its own key
                    // and ManifestAction its own code, 5, 6, 7 or 8.
                    composer.q(false);
                    UiComponentsKt.ChoiceRow("Qualité vidéo", st.quality, in, onSelect, composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    ModuleSettings st2 = settings;
                    composer.W(557165739);
                    boolean changed = composer.i(LibraryStore.INSTANCE);
                    ModuleManifest mf2 = manifest;
                    boolean changedAny = changed | composer.i(mf2);
                    Object obj5 = composer.M();
                    if (changedAny || obj5 == Q.l_2.a) {
                        obj5 = new ManifestAction(mf2, 6);
                        composer.g0(obj5);
                    }
                    l6.c_2 onToggle = (l6.c_2) obj5;
                    composer.q(false);
                    // ToggleRow takes the fixed values 6 and 4, then the label, a null, the cached
                    // callback and the current dataSaver flag.
                    UiComponentsKt.ToggleRow(6, 4, composer, "Économiseur de données", null, onToggle, st2.dataSaver);
                } else {
                    composer.Q();
                }
                return unit;
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    ModuleSettings st3 = settings;
                    composer.W(557172309);
                    boolean changed2 = composer.i(LibraryStore.INSTANCE);
                    ModuleManifest mf3 = manifest;
                    boolean changedAny2 = changed2 | composer.i(mf3);
                    Object obj6 = composer.M();
                    if (changedAny2 || obj6 == Q.l_2.a) {
                        obj6 = new ManifestAction(mf3, 7);
                        composer.g0(obj6);
                    }
                    l6.c_2 onToggle2 = (l6.c_2) obj6;
                    composer.q(false);
                    // Same cached-toggle shape as kind 1, bound to autoplayNextEpisode with code
                    // 7.
                    UiComponentsKt.ToggleRow(6, 4, composer, "Lecture auto de l'épisode suivant", null, onToggle2, st3.autoplayNextEpisode);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    ModuleSettings st4 = settings;
                    composer.W(557177067);
                    boolean changed3 = composer.i(LibraryStore.INSTANCE);
                    ModuleManifest mf4 = manifest;
                    boolean changedAny3 = changed3 | composer.i(mf4);
                    Object obj7 = composer.M();
                    if (changedAny3 || obj7 == Q.l_2.a) {
                        obj7 = new ManifestAction(mf4, 8);
                        composer.g0(obj7);
                    }
                    l6.c_2 onToggle3 = (l6.c_2) obj7;
                    composer.q(false);
                    // Any kind other than 0, 1 or 2 lands here and shows the skipIntro toggle with
                    // code 8.
                    UiComponentsKt.ToggleRow(6, 4, composer, "Passer l'intro automatiquement", null, onToggle3, st4.skipIntro);
                } else {
                    composer.Q();
                }
                return unit;
        }
    }
}
