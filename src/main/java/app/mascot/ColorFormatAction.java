/*
 * Callback whose behaviour depends on variant. Variant 0 turns a colour value into a "#RRGGBB"
 * string and passes it to IconSettingsContent.applyColor with the target key and the
 * picker-visibility holder. Any other variant treats its argument as a failure and calls d() on
 * the target, swallowing anything d() throws.
 */
package app.mascot;

import java.util.Arrays;

public final class ColorFormatAction implements l6.c_2 {
    public final int variant;
    public final Object target;
    public final Object isColorPickerVisible;

    public ColorFormatAction(Object target, int variant, Object isColorPickerVisible) {
        this.variant = variant;
        this.target = target;
        this.isColorPickerVisible = isColorPickerVisible;
    }

    @Override
    public final Object b(Object object) {
        X5.z_2 unit = X5.z_2.a;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    Object[] args = new Object[1];
                    long colorValue = ((j0.v_2) object).a;
                    u6.m_2 hexColorRegex = ModuleIconStyle.HEX_COLOR_REGEX;
                    // The mask keeps only the low 24 bits, dropping any higher byte: 0xFF3366CC
                    // becomes 0x3366CC, which %06X prints as "#3366CC", and 0xFF pads to
                    // "#0000FF".
                    args[0] = j0.q_2.P(colorValue) & 0xffffff;
                    String hex = String.format("#%06X", Arrays.copyOf(args, 1));
                    IconSettingsContent.applyColor((String) target, (Q.X_2) isColorPickerVisible, hex);
                    return unit;
                }
            default:
                {
                    Throwable error = (Throwable) object;
                    try {
                        ((S6.h_2) target).d();
                    } catch (Throwable ignored) {}
                    return unit;
                }
        }
    }
}
