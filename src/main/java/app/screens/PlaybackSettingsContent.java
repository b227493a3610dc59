/*
 * Builds the playback settings form for one module as a three-argument composable callback chosen
 * by $r8$classId. Variant 0 lays out four FormSections in a fixed order: "Vidéo", "Lecture",
 * "Langues", and a closing note about quality and language variants. Each has a content callback
 * kept in the composer and rebuilt when one of the inputs it captures changes. Any other id draws
 * a TopBar whose content is a fresh variant-0 instance sharing the same manifest, settings and
 * list, so the page variant wraps the list variant.
 */
package app.screens;

import app.modul0.lib.ModuleManifest;
import app.modul0.lib.ModuleSettings;
import app.modul0.lib.store.LibraryStore;
import app.mascot.UiComponentsKt;
import app.sync.ActionDispatcher2;
import app.sync.ManifestAction;
import java.util.ArrayList;
import l6.c_2;
import l6.f_2;
import m6.j_2;
import Q.p_2;
import Q.l_2;
import Q.Q_2;
import w.w_2;
import X5.z_2;
import Y.b_2;

public final class PlaybackSettingsContent implements f_2 {
    public final int $r8$classId;
    /**
     * Captured by all four section callbacks.
     */
    public final ModuleManifest manifest;
    /**
     * Only the "Langues" section receives this list, and its cache check also includes it.
     */
    public final ArrayList onChange;
    /**
     * Captured by the "Vidéo", "Lecture" and "Langues" callbacks but not by the closing note.
     */
    public final ModuleSettings pref;

    public PlaybackSettingsContent(int i, ModuleManifest moduleManifest, ModuleSettings moduleSettings, ArrayList arrayList) {
        this.$r8$classId = i;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.pref = moduleSettings;
        this.manifest = moduleManifest;
        this.onChange = arrayList;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        z_2 unit = z_2.a;
        ArrayList arrayList = this.onChange;
        ModuleManifest moduleManifest = this.manifest;
        ModuleSettings moduleSettings = this.pref;
        switch (this.$r8$classId) {
            case 0:
                w_2 columnScope = (w_2) obj;
                p_2 composer = (p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                j_2.e(columnScope, "$this$BrutalList");
                // Skip when nothing changed and the composer allows skipping
                if ((iIntValue & 17) != 16 || !composer.D()) {
                    composer.W(-1758872848);
                    // The "Vidéo" callback is rebuilt when any g or i check on the settings, the
                    // manifest or the LibraryStore singleton returns true, or when M returns the
                    // l_2.a marker.
                    boolean zI = composer.g(moduleSettings) | composer.i(moduleManifest);
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    boolean zI2 = zI | composer.i(libraryStore);
                    Object objM = composer.M();
                    Object emptyMarker = l_2.a;
                    if (zI2 || objM == emptyMarker) {
                        // Mode 0 of SettingsSections; the "Lecture" section below uses mode 1 with
                        // the same two inputs.
                        objM = new SettingsSections(moduleSettings, moduleManifest, 0);
                        composer.g0(objM);
                    }
                    c_2 function1 = (c_2) objM;
                    composer.q(false);
                    UiComponentsKt.FormSection(6, 6, composer, "Vidéo", null, function1, false);
                    // Each section places its cache lookup between W with its own constant and
                    // q(false). Keep that pairing and the section order intact when adding or
                    // moving sections.
                    composer.W(-1758861768);
                    boolean zI3 = composer.g(moduleSettings) | composer.i(libraryStore) | composer.i(moduleManifest);
                    Object objM2 = composer.M();
                    if (zI3 || objM2 == emptyMarker) {
                        objM2 = new SettingsSections(moduleSettings, moduleManifest, 1);
                        composer.g0(objM2);
                    }
                    c_2 function12 = (c_2) objM2;
                    composer.q(false);
                    UiComponentsKt.FormSection(6, 6, composer, "Lecture", null, function12, false);
                    composer.W(-1758850429);
                    // This is the only section whose check includes the list as well as the
                    // settings, store and manifest.
                    boolean zI4 = composer.g(moduleSettings) | composer.i(arrayList) | composer.i(libraryStore) | composer.i(moduleManifest);
                    Object objM3 = composer.M();
                    if (zI4 || objM3 == emptyMarker) {
                        objM3 = new LanguagesSection(moduleSettings, arrayList, moduleManifest);
                        composer.g0(objM3);
                    }
                    c_2 function13 = (c_2) objM3;
                    composer.q(false);
                    UiComponentsKt.FormSection(6, 6, composer, "Langues", null, function13, false);
                    composer.W(-1758835539);
                    // The closing note's callback depends only on the store and the manifest.
                    boolean zI5 = composer.i(libraryStore) | composer.i(moduleManifest);
                    Object objM4 = composer.M();
                    if (zI5 || objM4 == emptyMarker) {
                        objM4 = new ManifestAction(moduleManifest, 4);
                        composer.g0(objM4);
                    }
                    c_2 function14 = (c_2) objM4;
                    composer.q(false);
                    // Unlike the three sections above, this one passes a null title and only a
                    // description, with different leading integers.
                    UiComponentsKt.FormSection(48, 5, composer, null, "Les réglages de qualité et de langue s'appliquent lorsque le module propose plusieurs variantes de flux.", function14, false);
                    break;
                } else {
                    composer.Q();
                }
                break;
            default:
                w_2 columnScope2 = (w_2) obj;
                p_2 composer2 = (p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                j_2.e(columnScope2, "$this$Page");
                if ((iIntValue2 & 17) != 16 || !composer2.D()) {
                    LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                    // The inner instance is built with id 0 so it takes the section-list branch.
                    UiComponentsKt.TopBar(b_2.b(-98594661, new PlaybackSettingsContent(0, moduleManifest, moduleSettings, arrayList), composer2), composer2, 6);
                    break;
                } else {
                    composer2.Q();
                }
                break;
        }
        return unit;
    }
}
