/*
 * Fills a row in one of two layouts chosen by mode, invoked through d with the row scope, a
 * composer and change bits. Mode 0 passes the handle, then the action label, to M.g1_2.b. Any
 * other mode shows the handle prefixed with "@", or a blocked-profile label when it is empty. It
 * then shows a "Débloquer" ActionButton whose handler is a HomeRowBuilder remembered for the
 * current actionLabel.
 */
package app.mascot;

import app.modul0.ui.AppStyles;
import app.sync.HomeRowBuilder;

public final class BrutalRowContent implements l6.f_2 {
    
    public final int mode;
    
    public final String handle;
    
    public final String actionLabel;
    
    public BrutalRowContent(int mode, String handle, String actionLabel) {
        this.mode = mode;
        this.handle = handle;
        this.actionLabel = actionLabel;
    }
    
    @Override
    public final Object d(Object a, Object b, Object c) {
        Object result = X5.z_2.a;
        switch (this.mode) {
            case 0: {
                w.g0_2 $this$BrutalRow = (w.g0_2) a;
                Q.p_2 $composer = (Q.p_2) b;
                int $changed = ((Number) c).intValue();
                m6.j_2.e($this$BrutalRow, "$this$BrutalRow");
                // When bits 0x6 of $changed are clear, 4 or 2 is added depending on $composer.g.
                // The body then runs unless the 0x13 bits equal 18 and $composer.D() is true, in
                // which case $composer.Q() runs instead. Example: $changed 0 with g false gives 2,
                // and 2 & 0x13 = 2 is not 18, so the body runs.
                if (((($changed & 6) == 0 ? $changed | ($composer.g($this$BrutalRow) ? 4 : 2) : $changed) & 0x13) != 18 || !$composer.D()) {
                    M.g1_2.b(handle, $this$BrutalRow.a(1.0f, true), AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(16), P0.y_2.x), $composer, 0, 0, 65528);
                    long palette = AppStyles.getPalette2().secondary;
                    // Unlike the handle text, this call gets no row-scope modifier and passes 2, 1
                    // and 3120 where the handle passes 0, 0 and 0. Only the handle receives
                    // $this$BrutalRow.a(1.0f, true).
                    M.g1_2.b(actionLabel, null, palette, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.textStyle(h3.a_2.B(16), P0.y_2.x), $composer, 0, 3120, 55290);
                    return result;
                } else {
                    $composer.Q();
                }
                return result;
            }
            default: {
                w.g0_2 $this$BrutalRow = (w.g0_2) a;
                Q.p_2 $composer = (Q.p_2) b;
                int $changed = ((Number) c).intValue();
                m6.j_2.e($this$BrutalRow, "$this$BrutalRow");
                if (((($changed & 6) == 0 ? $changed | ($composer.g($this$BrutalRow) ? 4 : 2) : $changed) & 0x13) != 18 || !$composer.D()) {
                    // An empty handle shows "Profil bloqué"; otherwise "@" is prefixed, so handle
                    // "abc" shows "@abc".
                    String label = handle.length() == 0 ? "Profil bloqué" : "@".concat(handle);
                    M.g1_2.b(label, $this$BrutalRow.a(1.0f, true), AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.textStyle(h3.a_2.B(16), P0.y_2.x), $composer, 0, 0, 65528);
                    ButtonStyle style = ButtonStyle.MORE;
                    // This W call is paired with the q(false) after the handler is read, and the
                    // two must stay balanced.
                    $composer.W(-307486270);
                    String userKey = this.actionLabel;
                    boolean keyChanged = $composer.g(userKey);
                    Object rememberedValue = $composer.M();
                    // A new HomeRowBuilder is created and stored with g0 only when
                    // $composer.g(userKey) is true or M() returns the Q.l_2.a marker. Otherwise
                    // the stored instance is reused, so the handler changes only with actionLabel.
                    if (keyChanged || rememberedValue == Q.l_2.a) {
                        rememberedValue = new HomeRowBuilder(userKey, false, 4);
                        $composer.g0(rememberedValue);
                    }
                    l6.a_2 onUnblock = (l6.a_2) rememberedValue;
                    $composer.q(false);
                    MascotShareHelpers.ActionButton("Débloquer", null, style, true, false, null, false, onUnblock, $composer, 28038, 98);
                    return result;
                } else {
                    $composer.Q();
                }
                return result;
            }
        }
    }
}
