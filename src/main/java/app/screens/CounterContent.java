/*
 * Draws an integer as text in the display style at size 26 with the warning colour. The shared
 * INSTANCE holds no state, so one object serves every call.
 */
package app.screens;

import app.modul0.ui.AppStyles;
import app.mascot.TextStyles;

public final class CounterContent implements l6.g {
    public static final CounterContent INSTANCE = new CounterContent();

    @Override
    public final Object j(Object receiver, Object value, Object composerArg, Object changedArg) {
        p.k_2 animatedScope = (p.k_2) receiver;
        // The value arrives as any Number and is cut down by intValue, so 7 is drawn as "7" and
        // 3.9 as "3".
        int count = ((Number) value).intValue();
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Number) changedArg).intValue();
        m6.j_2.e(animatedScope, "$this$AnimatedContent");
        String text = String.valueOf(count);
        P0.q_2 fontFamily = TextStyles.fontFamily;
        K0.G_2 style = TextStyles.display(h3.a_2.B(26));
        Q.f0_2 localColors = AppStyles.localColors;
        M.g1_2.b(text, null, AppStyles.getWarningColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 0, 0, 65530);
        return X5.z_2.a;
    }
}
