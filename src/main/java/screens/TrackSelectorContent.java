/*
 * Draws one selection field for a module's tracks, chosen by variant: audio language when variant
 * is 0, subtitle language otherwise. Both branches take the same path: they skip the work under
 * one flag check, or else reuse or create a ManifestAction (kind 9 or 10) bound to the manifest.
 * That action is then passed with a label, the current language from the settings and the option
 * list to SelectionField.
 */
package screens;

import app.sync.ManifestAction;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.ModuleSettings;
import app.modul0.lib.store.LibraryStore;
import app.mascot.UiComponentsKt;

import java.util.ArrayList;

public final class TrackSelectorContent implements l6.e_2 {
    // 0 shows the audio track selector, any other value the subtitle selector
    public final int variant;
    /**
     * Only read for its audioLanguage or subtitlesLanguage value, which becomes the field's
     * current selection.
     */
    public final ModuleSettings $settings;
    /**
     * Option list for the field; it is stored as given.
     */
    public final ArrayList $tracks;
    /**
     * Bound into the ManifestAction and also passed to i(), so a change to it causes a new action
     * to be created.
     */
    public final ModuleManifest $manifest;

    public TrackSelectorContent(int variant, ModuleManifest manifest, ModuleSettings moduleSettings, ArrayList arrayList) {
        this.variant = variant;
        this.$manifest = manifest;
        this.$settings = moduleSettings;
        this.$tracks = arrayList;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                // When the low two bits of obj2 equal 2 and D() returns true, only Q() runs and no
                // field is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ModuleSettings moduleSettings = this.$settings;
                    composer.W(557182895);
                    boolean i = composer.i(LibraryStore.INSTANCE);
                    ModuleManifest manifest = this.$manifest;
                    boolean z = composer.i(manifest);
                    Object obj_nextSlotForCache = composer.M();
                    // The cached action is reused unless either i() check returned true or the
                    // slot holds Q.l_2.a, so repeated calls with the same manifest keep one
                    // ManifestAction.
                    if ((i | z) || obj_nextSlotForCache == Q.l_2.a) {
                        obj_nextSlotForCache = new ManifestAction(manifest, 9); // ApplyResult = ManifestAction (kinds 9/10: the module's audio/subtitle language)
                        composer.g0(obj_nextSlotForCache);
                    }
                    l6.c_2 onSelect = (l6.c_2) obj_nextSlotForCache;
                    composer.q(false);
                    ArrayList tracks = this.$tracks;
                    UiComponentsKt.SelectionField("Audio", moduleSettings.audioLanguage, tracks, onSelect, composer, 6);
                }
                return X5.z_2.a;
            }
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ModuleSettings moduleSettings = this.$settings;
                    ModuleManifest manifest = this.$manifest;
                    ArrayList tracks = this.$tracks;
                    composer.W(557188499);
                    boolean i = composer.i(LibraryStore.INSTANCE);
                    boolean z = composer.i(manifest);
                    Object obj_nextSlotForCache = composer.M();
                    if ((i | z) || obj_nextSlotForCache == Q.l_2.a) {
                        obj_nextSlotForCache = new ManifestAction(manifest, 10); // ApplyResult = ManifestAction (kinds 9/10: the module's audio/subtitle language)
                        composer.g0(obj_nextSlotForCache);
                    }
                    l6.c_2 onSelect = (l6.c_2) obj_nextSlotForCache;
                    composer.q(false);
                    // The subtitle options are V0 applied to a value built from the pair ("off",
                    // "Désactivés") and to the track list, not the raw tracks.
                    UiComponentsKt.SelectionField("Sous-titres", moduleSettings.subtitlesLanguage, Y5.l_2.V0(android.support.v4.media.session.b_2.Q(new X5.j_2("off", "Désactivés")), tracks), onSelect, composer, 6);
                }
                // Both branches return X5.z_2.a whether or not the field was drawn.
                return X5.z_2.a;
            }
        }
    }
}
