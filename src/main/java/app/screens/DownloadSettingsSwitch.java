/*
 * Draws one of two on/off rows for the download settings, chosen by mode. Mode 0 shows the current
 * highQuality flag under “Qualité supérieure”; every other mode shows autoDeleteWatched under
 * “Supprimer les vidéos terminées”. Each branch reuses a stored UiCallbacks toggle handler and
 * passes it, with the flag value, to UiComponentsKt.ToggleRow.
 */
package app.screens;

import app.modul0.lib.DownloadSettings;
import app.modul0.lib.store.LibraryStore;
import app.mascot.UiComponentsKt;

public final class DownloadSettingsSwitch implements l6.e_2 {
    public final int mode;
    public final DownloadSettings settings;

    public DownloadSettingsSwitch(DownloadSettings settings, int mode) {
        this.mode = mode;
        LibraryStore store = LibraryStore.INSTANCE;
        this.settings = settings;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                // The row is drawn unless the low two bits of obj2 equal 2 and composer.D() is
                // true. For example, 6 & 3 is 2, so with D() true this branch only calls
                // composer.Q().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    boolean z = this.settings.highQuality;
                    composer.W(1476574159);
                    boolean changed = composer.i(LibraryStore.INSTANCE);
                    Object rememberedValue = composer.M();
                    // The UiCallbacks(18) handler is built once and stored with g0. It is then
                    // reused until the LibraryStore check reports a change or the stored value is
                    // the Q.l_2.a sentinel.
                    if (changed || rememberedValue == Q.l_2.a) {
                        rememberedValue = new UiCallbacks(18);
                        composer.g0(rememberedValue);
                    }
                    l6.c_2 onToggle = (l6.c_2) rememberedValue;
                    composer.q(false);
                    UiComponentsKt.ToggleRow(6, 4, composer, "Qualité supérieure", null, onToggle, z);
                } else {
                    composer.Q();
                }
                return X5.z_2.a;
            }
            default: {
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    boolean z2 = this.settings.autoDeleteWatched;
                    composer2.W(1476580789);
                    boolean changed2 = composer2.i(LibraryStore.INSTANCE);
                    Object rememberedValue2 = composer2.M();
                    // This is the same caching as in mode 0, but with UiCallbacks(19), so the two
                    // rows each keep their own handler.
                    if (changed2 || rememberedValue2 == Q.l_2.a) {
                        rememberedValue2 = new UiCallbacks(19);
                        composer2.g0(rememberedValue2);
                    }
                    l6.c_2 onToggle2 = (l6.c_2) rememberedValue2;
                    composer2.q(false);
                    UiComponentsKt.ToggleRow(6, 4, composer2, "Supprimer les vidéos terminées", null, onToggle2, z2);
                } else {
                    composer2.Q();
                }
                return X5.z_2.a;
            }
        }
    }
}
