/*
 * Composable content lambda that shows ColorPickerUi.StyleEditor for the stored CustomStyle. Its
 * edit callback is a StyleListLambda over the ScreenStack and the style state. Kind 0 builds that
 * callback with kind 1 and any other kind with kind 2; beyond that, both branches share the same
 * skip check and slot caching.
 */
package app.screens;

import app.mascot.ScreenStack;
import app.modul0.ui.CustomStyle;

public final class StyledContent implements l6.e_2 {
    public final Q.X_2 style;
    public final CustomStyle tooltip;
    public final ScreenStack value;
    public final int kind;

    public StyledContent(CustomStyle customStyle, ScreenStack screenStack, Q.X_2 mutableState, int i) {
        this.kind = i;
        this.tooltip = customStyle;
        this.value = screenStack;
        this.style = mutableState;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) p1;
                // The body is skipped only when the low two bits of p2 equal 2 and composer.D()
                // returns true.
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(37935418);
                    ScreenStack screenStack = this.value;
                    boolean zG = composer.g(screenStack);
                    Object editor = composer.M();
                    // Only the ScreenStack is checked, so a different style state on its own
                    // reuses the cached StyleListLambda. The slot is also filled while it still
                    // holds the Q.l_2.a marker.
                    if (zG || editor == Q.l_2.a) {
                        editor = new StyleListLambda(screenStack, style, 1);
                        composer.g0(editor);
                    }
                    l6.c_2 function1 = (l6.c_2) editor;
                    composer.q(false);
                    ColorPickerUi.StyleEditor(tooltip, function1, composer, 0);
                }
                return X5.z_2.a;
            default:
                Q.p_2 composer2 = (Q.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.W(-1156628805);
                    ScreenStack screenStack2 = this.value;
                    boolean zG2 = composer2.g(screenStack2);
                    Object editor2 = composer2.M();
                    if (zG2 || editor2 == Q.l_2.a) {
                        // Same as case 0 except for the 2 passed to StyleListLambda and the group
                        // key.
                        editor2 = new StyleListLambda(screenStack2, style, 2);
                        composer2.g0(editor2);
                    }
                    l6.c_2 function12 = (l6.c_2) editor2;
                    composer2.q(false);
                    ColorPickerUi.StyleEditor(tooltip, function12, composer2, 0);
                }
                return X5.z_2.a;
        }
    }
}
