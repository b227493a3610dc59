/*
 * Composable row content in two variants picked by kind. Kind 0 fills a BrutalRow with the laurier
 * icon and a column of prize text, adding a third line when isSchool is true. Any other kind fills
 * a ButtonRow and shows a spinner only when isSchool is true. isSchool therefore selects the
 * school reward line in one variant and the spinner in the other.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;

public final class PrizeSection implements l6.f_2 {
    public final boolean isSchool;
    public final int kind;

    public PrizeSection(boolean z10, int i10) {
        this.kind = i10;
        this.isSchool = z10;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                w.g0_2 rowScope = (w.g0_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                m6.j_2.e(rowScope, "$this$BrutalRow");
                int i10 = intValue;
                // As in the other row content, 4 or 2 is ORed in when the caller gave no bits for
                // the scope. The body is skipped only when the masked value is 18 and composer.D()
                // agrees.
                if ((intValue & 6) == 0) {
                    i10 = intValue | (composer.g(rowScope) ? 4 : 2);
                }
                if ((i10 & 19) != 18 || !composer.D()) {
                    Q.f0_2 localColors = AppStyles.localColors;
                    long tint = AppStyles.palette().accent;
                    // The icon is drawn first, at 22 units, with the palette accent as its tint;
                    // the text column follows it in the row.
                    c0.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 22);
                    MascotShareHelpers.SymbolIcon("laurier", null, iconModifier, tint, false, false, 0L, 0.0F, composer, 438, 240);
                    c0.o_2 columnModifier = rowScope.a(1.0F, true);
                    w.b_2 start = w.i_2.a;
                    w.v_2 measurePolicy = w.t_2.a(w.i_2.g(2), c0.b_2.F, composer, 6);
                    int i11 = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, columnModifier);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 keyHashSetter = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i11))) {
                        p.a_2.m(i11, composer, i11, keyHashSetter);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    // Every line goes through ComposeSections.localized with a key and a French
                    // fallback. The title uses size 15 with P0.y_2.A, and both reward lines use
                    // size 12 with P0.y_2.x.
                    String title = ComposeSections.localized("prize.name", "Prix du public");
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    K0.G_2 titleStyle = TextStyles.style(h3.a_2.B(15), P0.y_2.A);
                    M.g1_2.b(title, null, AppStyles.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 0, 0, 65530);
                    String reward = ComposeSections.localized("prize.reward",
                            "Le film gagnant reçoit un trophée et passe un mois à la une.");
                    long rewardSize = h3.a_2.B(12);
                    P0.y_2 weight = P0.y_2.x;
                    K0.G_2 rewardStyle = TextStyles.style(rewardSize, weight);
                    M.g1_2.b(reward, null, AppStyles.palette().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, rewardStyle, composer, 0, 0, 65530);
                    // W and the q(false) after the if bracket the optional school line, so the
                    // calls stay balanced whether isSchool is true or false.
                    composer.W(-1998356563);
                    if (this.isSchool) {
                        String schoolReward = ComposeSections.localized("prize.reward.school",
                                "En catégorie école, il reçoit aussi une part de la Bourse Lumaro.");
                        K0.G_2 schoolStyle = TextStyles.style(h3.a_2.B(12), weight);
                        M.g1_2.b(schoolReward, null, AppStyles.palette().secondaryText, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, schoolStyle, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    // q(true) closes the column node started with a0 above.
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return X5.z_2.a;
            default:
                w.g0_2 rowScope2 = (w.g0_2) obj;
                Q.p_2 composer2 = (Q.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                m6.j_2.e(rowScope2, "$this$ButtonRow");
                // No scope bits are derived here. Skipping depends only on intValue2 & 17
                // equalling 16 and on composer2.D().
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    if (this.isSchool) {
                        // The 16-unit spinner is drawn only while isSchool is true; otherwise this
                        // row content emits nothing.
                        MascotShareHelpers.Spinner(16, false, composer2, 6, 2);
                    }
                } else {
                    composer2.Q();
                }
                return X5.z_2.a;
        }
    }
}
