/*
 * Draws one preference toggle row chosen by kind: kind 0 shows the audiodescription switch, and
 * any other kind shows the switch for news from the user's modules. Each reads its current value
 * from the stored Preferences and gives ToggleRow a ScreenCallback kept in the composer slot. When
 * the low two bits of the changed flags equal 2 and composer.D() is true, it calls composer.Q()
 * instead of drawing.
 */
package app.screens;

import app.mascot.UiComponentsKt;
import app.modul0.lib.Preferences;
import app.modul0.lib.store.LibraryStore;

public final class PreferenceToggleContent implements l6.e_2 {
    public final int kind;
    public final Preferences preferences;

    public PreferenceToggleContent(Preferences preferences, int kind) {
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerObj;
                int intValue = ((Number) changedObj).intValue();
                if ((intValue & 3) != 2 || !composer.D()) {
                    boolean enabled = m6.j_2.a(this.preferences.audioDescription, Boolean.TRUE);
                    composer.W(-423322543);
                    // Kind 0 uses ScreenCallback(4) and the other kind uses ScreenCallback(5).
                    // Each is rebuilt only when composer.i reports a change for
                    // LibraryStore.INSTANCE or the slot holds Q.l_2.a; otherwise the cached
                    // callback is reused.
                    boolean changed = composer.i(LibraryStore.INSTANCE);
                    Object onToggle = composer.M();
                    if (changed || onToggle == Q.l_2.a) {
                        onToggle = new ScreenCallback(4);
                        composer.g0(onToggle);
                    }
                    l6.c_2 callback = (l6.c_2) onToggle;
                    composer.q(false);
                    UiComponentsKt.ToggleRow(6, 4, composer, "Audiodescription", null, callback, enabled);
                } else {
                    composer.Q();
                }
                break;
            default:
                Q.p_2 composer2 = (Q.p_2) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                if ((intValue2 & 3) != 2 || !composer2.D()) {
                    // Unlike kind 0, this value is a plain boolean field and is used as read, with
                    // no comparison.
                    boolean notificationsEnabled = this.preferences.notificationsEnabled;
                    composer2.W(-423310475);
                    boolean changed2 = composer2.i(LibraryStore.INSTANCE);
                    Object onToggle2 = composer2.M();
                    if (changed2 || onToggle2 == Q.l_2.a) {
                        onToggle2 = new ScreenCallback(5);
                        composer2.g0(onToggle2);
                    }
                    l6.c_2 callback2 = (l6.c_2) onToggle2;
                    composer2.q(false);
                    UiComponentsKt.ToggleRow(6, 4, composer2, "Nouveautés de mes modules", null, callback2, notificationsEnabled);
                } else {
                    composer2.Q();
                }
                break;
        }
        return X5.z_2.a;
    }
}
