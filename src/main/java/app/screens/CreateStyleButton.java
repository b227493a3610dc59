/*
 * Composable body that draws one action row titled "Créer un style" with the "plus.circle" icon
 * through UiComponentsKt.actionRow. Its click handler is a StyleActions built from the screen
 * stack, the style state and the argument 2.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.mascot.UiComponentsKt;

public final class CreateStyleButton implements l6.e_2 {
    public final ScreenStack $style;
    public final Q.X_2 $styleState;

    public CreateStyleButton(ScreenStack style, Q.X_2 styleState) {
        this.$style = style;
        this.$styleState = styleState;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        Q.p_2 $composer = (Q.p_2) p0;
        // When the low two bits of p1 equal 2 and $composer.D() returns true, no row is emitted
        // and only $composer.Q() runs.
        if ((((Number) p1).intValue() & 3) == 2 && $composer.D()) {
            $composer.Q();
        } else {
            $composer.W(442774720);
            ScreenStack $style = this.$style;
            boolean changed = $composer.g($style);
            Object value = $composer.M();
            // The handler is rebuilt only when $composer.g($style) returns true or the stored
            // value is Q.l_2.a. A different $styleState alone does not rebuild it.
            if (changed || value == Q.l_2.a) {
                value = new StyleActions($style, this.$styleState, 2);
                $composer.g0(value);
            }
            l6.a_2 onClick = (l6.a_2) value;
            $composer.q(false);
            UiComponentsKt.actionRow(
                    "Créer un style",
                    "plus.circle",
                    false,
                    null,
                    onClick,
                    $composer,
                    54,
                    12
            );
        }
        return X5.z_2.a;
    }
}
