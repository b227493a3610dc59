/*
 * Builds, once at class initialisation, an int array that maps each AppStyle constant's ordinal to
 * a fixed number.
 */
package app.screens;

import app.mascot.AppStyle;

public abstract class ThemeSwitchMapHolder {
    /**
     * Indexed by AppStyle ordinal: Neon gives 1, Classic 2, Pastel 3, and any other constant
     * stays 0.
     */
    public static final int[] $SwitchMap$app$mascot$ThemeStyle;

    static {
        int[] ordinals = new int[AppStyle.values().length];
        // Each lookup is guarded separately, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            ordinals[AppStyle.Neon.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppStyle.Classic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppStyle.Pastel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mascot$ThemeStyle = ordinals;
    }
}
