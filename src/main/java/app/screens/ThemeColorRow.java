/*
 * Renders one settings row for a style key, in one of two forms chosen by variant. One form is a
 * toggle row whose selection compares a string state with the key. The other is a color picker
 * showing the matching color field of a CustomStyle state. In both forms the change callback is a
 * StyleKeyUpdater over the key and the same state, kept in a composer slot so it is rebuilt only
 * when its inputs change.
 */
package app.screens;

import app.mascot.UiComponentsKt;
import app.modul0.ui.CustomStyle;

import java.util.List;

public final class ThemeColorRow implements l6.e_2 {
    public final int variant;
    public final String $label;
    public final String $key;
    public final Q.X_2 $valueState;

    /**
     * valueState must hold a String for variant 0 and a CustomStyle for any other variant, or the
     * casts in f throw ClassCastException.
     */
    public ThemeColorRow(String label, String key, Q.X_2 valueState, int variant) {
        this.variant = variant;
        this.$label = label;
        this.$key = key;
        this.$valueState = valueState;
    }

    @Override
    public final Object f(Object o, Object o1) {
        X5.z_2 unit = X5.z_2.a;
        Object empty = Q.l_2.a;
        String key = this.$key;
        Q.X_2 valueState = this.$valueState;
        switch (this.variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2) o;
                // o1 must be a Number. Low bits equal to 2 (binary 10) with composer.D() true skip
                // to composer.Q(). The values 0, 1 and 3 always run the body.
                if ((((Number) o1).intValue() & 3) != 2 || !composer.D()) {
                    boolean selected = m6.j_2.a((String) valueState.getValue(), key);
                    // Only the key "private" gets a subtitle; every other key passes null.
                    String subtitle = m6.j_2.a(key, "private") ? "Seulement les membres" : null;
                    composer.W(734232230);
                    // The updater is rebuilt when either the state or the key is reported. The
                    // non-short-circuit | runs both composer.g calls.
                    boolean changed = composer.g(valueState) | composer.g(key);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new StyleKeyUpdater(key, valueState, 0);
                        composer.g0(remembered);
                    }
                    l6.c_2 onSelect = (l6.c_2) remembered;
                    composer.q(false);
                    UiComponentsKt.ToggleRow(0, 0, composer, this.$label, subtitle, onSelect, selected);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Any variant other than 0 lands here.
            default: {
                Q.p_2 composer = (Q.p_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer.D()) {
                    List palette = ColorPickerUi.palette;
                    CustomStyle customStyle = (CustomStyle) valueState.getValue();
                    m6.j_2.e(key, "key");
                    String color;
                    // A switch on a null String throws NullPointerException. An unrecognized key
                    // falls back to customStyle.zero, so a misspelled key shows that color rather
                    // than failing.
                    switch (key) {
                        case "surface":
                            color = customStyle.surface;
                            break;
                        case "accent":
                            color = customStyle.accent;
                            break;
                        case "header":
                            color = customStyle.header;
                            break;
                        case "titles":
                            color = customStyle.titles;
                            break;
                        case "secondary":
                            color = customStyle.secondary;
                            break;
                        case "bg":
                            color = customStyle.bg;
                            break;
                        default:
                            color = customStyle.zero;
                            break;
                    }
                    composer.W(-1733153774);
                    // Only the key is compared here, unlike variant 0, which also compares the
                    // state.
                    boolean changed = composer.g(key);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new StyleKeyUpdater(key, valueState, 1);
                        composer.g0(remembered);
                    }
                    l6.c_2 onColorChange = (l6.c_2) remembered;
                    composer.q(false);
                    ColorPickerUi.ColorPicker(this.$label, color, onColorChange, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
