/*
 * Composable content with two modes set by the constructor. Mode 0 draws a "Terminé" text whose
 * click runs a cached ServerOptionAction built from the number and the three stored objects. Mode
 * 1 draws a row: a framed icon box, a title, an optional subtitle, a count badge when the number
 * is positive, and a trailing chevron. Both branches skip drawing and call the composer's Q() when
 * their flag check matches and D() is true. The stored objects are untyped, so the constructor
 * used decides which casts in d succeed.
 */
package app.mascot;

import app.modul0.ui.AppStyles;

public final class PageContentLambda implements l6.f_2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final int number;
    public final Object tertiary;

    /**
     * Selects the row mode. Primary is the title, secondary is the optional subtitle, tertiary is
     * the symbol name given to SymbolIcon, and number is the badge count.
     */
    public PageContentLambda(int number, String primary, String secondary, String tertiary) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.number = number;
        this.tertiary = tertiary;
    }

    /**
     * Selects the button mode. The number and the three objects are later handed to
     * ServerOptionAction mode 0.
     */
    public PageContentLambda(int number, l6.f_2 primary, Q.X_2 secondary, Q.X_2 tertiary) {
        this.mode = 0;
        this.number = number;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X5.z_2 unit = X5.z_2.a;
        int i = this.number;
        Object obj4 = this.primary;
        Object obj5 = this.tertiary;
        c0.l_2 modifierCompanion = c0.l_2.t;
        Object obj6 = this.secondary;
        switch (this.mode) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Bits 0x11 equal to 16 together with composer.D() skip drawing: flags 16 with D()
                // true call Q(), and flags 17 draw.
                if ((iIntValue & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    P0.q_2 fontFamily = TextStyles.defaultFamily;
                    K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.A);
                    Q.f0_2 themeColors = AppStyles.appStyleState;
                    long accent = AppStyles.palette().accent;
                    c0.o_2 padded = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 6, 0.0F, 2);
                    composer.W(501011273);
                    boolean changed = composer.e(i);
                    l6.f_2 onDone = (l6.f_2) obj4;
                    // The cached action is rebuilt when composer.e(i) or composer.g(onDone)
                    // reports a change, or when composer.M() returns the Q.l_2.a marker. Otherwise
                    // the remembered instance is reused.
                    boolean invalid = changed | composer.g(onDone);
                    Object remembered = composer.M();
                    if (invalid || remembered == Q.l_2.a) {
                        remembered = new ServerOptionAction(i, onDone, (Q.X_2) obj6, (Q.X_2) obj5);
                        composer.g0(remembered);
                    }
                    l6.a_2 onClick = (l6.a_2) remembered;
                    composer.q(false);
                    // The click modifier wraps the padded modifier, so the whole padded area
                    // triggers onClick.
                    M.g1_2.b("Termin\u00e9", androidx.compose.foundation.a_2.f(padded, false, null, null, onClick, 7), accent, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
                }
                return unit;
            }
            default: {
                w.g0_2 BrutalRow = (w.g0_2) obj;
                Q.p_2 composer2 = (Q.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // If bits 0x6 of the flags are unset, 4 or 2 is merged in depending on
                // composer2.g(BrutalRow). Then bits 0x13 equal to 18 with D() skip the row: flags
                // 16 with g false become 18 and skip.
                if ((((6 & iIntValue2) == 0 ? iIntValue2 | (composer2.g(BrutalRow) ? 4 : 2) : iIntValue2) & 0x13) == 18 && composer2.D()) {
                    composer2.Q();
                } else {
                    c0.o_2 modifier2M = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 32);
                    long jY = BrutalButtons.hexColor(1.0F, 2763306L);
                    d1.d_2 shape = j0.q_2.a;
                    c0.o_2 modifier2C0 = BrutalButtons.brutalFrame(androidx.compose.foundation.a_2.b(modifier2M, jY, shape), 2);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                    int compositeKeyHash = composer2.P;
                    Q.i0_2 localMap = composer2.n();
                    c0.o_2 modifier2D = c0.a_2.d(composer2, modifier2C0);
                    B0.i_2 factory = B0.j_2.b;
                    // Between a0() and q(true) the node for the icon box is set up.
                    // composer2.m(factory) runs when O is set and j0() runs otherwise, and then
                    // the measure policy, locals and modifier are written through Q.d_2.Z.
                    composer2.a0();
                    if (composer2.O) {
                        composer2.m(factory);
                    } else {
                        composer2.j0();
                    }
                    Q.d_2.Z(composer2, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer2, localMap, B0.j_2.e);
                    B0.h_2 setCompositeKeyHash = B0.j_2.g;
                    // The composite key hash is written only when O is set or when composer2.M()
                    // holds a different value.
                    if (composer2.O || !m6.j_2.a(composer2.M(), Integer.valueOf(compositeKeyHash))) {
                        p.a_2.m(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    Q.d_2.Z(composer2, modifier2D, B0.j_2.d);
                    Q.f0_2 themeColors2 = AppStyles.appStyleState;
                    long iconColor = AppStyles.textColor();
                    c0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 16);
                    BrutalButtons.SymbolIcon((String) obj5, null, iconModifier, iconColor, false, composer2, 432, 16);
                    composer2.q(true);
                    P0.q_2 fontFamily2 = TextStyles.defaultFamily;
                    long titleSize = h3.a_2.B(16);
                    P0.y_2 weight = P0.y_2.x;
                    K0.G_2 titleStyle = TextStyles.textStyle(titleSize, weight);
                    long titleColor = AppStyles.textColor();
                    c0.o_2 titleModifier = BrutalRow.a(1.0F, true);
                    M.g1_2.b((String) obj4, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer2, 0, 0, 65528);
                    composer2.W(-1578011514);
                    // A null secondary draws no subtitle, but the W/q(false) pair around it is
                    // still emitted.
                    if (obj6 != null) {
                        K0.G_2 subtitleStyle = TextStyles.textStyle(h3.a_2.B(12), weight);
                        long subtitleColor = AppStyles.palette().secondaryText;
                        M.g1_2.b((String) obj6, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, subtitleStyle, composer2, 0, 0, 65530);
                    }
                    composer2.q(false);
                    composer2.W(-1578008375);
                    // The badge appears only for a positive number: 3 shows "3", while 0 or a
                    // negative number shows nothing.
                    if (i > 0) {
                        String s = String.valueOf(i);
                        K0.G_2 badgeStyle = TextStyles.badgeStyle(h3.a_2.B(11), true);
                        long badgeColor = AppStyles.onAccentColor();
                        M.g1_2.b(s,
                                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(modifierCompanion,
                                AppStyles.palette().accent, shape), 7, 1), badgeColor, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, badgeStyle, composer2, 0, 0, 65528);
                    }
                    composer2.q(false);
                    long chevronColor = AppStyles.mutedColor;
                    // The chevron comes last, after the optional subtitle and badge.
                    BrutalButtons.SymbolIcon("chevron.right", null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), chevronColor, false, composer2,
                            438, 16);
                }
                return unit;
            }
        }
    }
}
