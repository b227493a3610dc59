package app.screens;

import app.mascot.ThemeStyle;

public abstract class ThemeSwitchMapHolder {
    /**
     * Indexed by ThemeStyle ordinal: Neon gives 1, Classic 2, Pastel 3, and any other constant
     * stays 0.
     */
    public static final int[] $SwitchMap$app$mascot$ThemeStyle;

    static {
        int[] ordinals = new int[ThemeStyle.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
        // stays 0.
        try {
            ordinals[ThemeStyle.Neon.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeStyle.Classic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ThemeStyle.Pastel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mascot$ThemeStyle = ordinals;
    }
}
