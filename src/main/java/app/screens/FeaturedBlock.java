/*
 * Two-argument callback whose constant kind picks what it draws. Kind 0 passes the first and
 * second values as strings to MascotShareHelpers.KeyedIcon. The icon gets the accent colour when
 * flag is set and the default colour otherwise. Every other kind casts both values to Q.X_2 and
 * wraps them, with the flag, in a PublishFormLambda placed in UiComponentsKt.ContentBox. Every
 * path returns Unit.
 */
package app.screens;

import X5.Unit;
import app.mascot.MascotShareHelpers;
import app.mascot.PublishFormLambda;
import app.mascot.UiComponentsKt;
import app.modul0.ui.AppStyles;
import l6.Function2;

public final class FeaturedBlock implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public FeaturedBlock(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        boolean highlighted = this.flag;
        // Only 0 has its own case, so any other kind value (1, 7, -1) takes the ContentBox path.
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                // The draw is skipped only when the low two bits of obj2 equal 2 and composer.D()
                // returns true; then only composer.Q() runs. For example, obj2 = 6 gives 6 & 3 =
                // 2, while obj2 = 5 gives 1 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    Q.f0_2 themeColors = AppStyles.appStyleState;
                    // A true flag selects AppStyles.colors().accent; a false flag selects
                    // AppStyles.defaultColor().
                    long color = highlighted ? AppStyles.colors().accent : AppStyles.defaultColor();
                    String str = (String) secondValue;
                    MascotShareHelpers.KeyedIcon((String) firstValue, str, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 30), color, false, composer, 384, 16);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // Both stored values are cast to Q.X_2 here, so a non-zero kind needs Q.X_2
                    // instances from the constructor or this line throws ClassCastException.
                    UiComponentsKt.ContentBox(null, Y.b_2.b(-1660447296, new PublishFormLambda(3, (Q.X_2) firstValue, (Q.X_2) secondValue, highlighted), composer2), composer2, 48, 1);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
