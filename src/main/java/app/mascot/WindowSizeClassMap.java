/*
 * Builds a lookup table from each WindowSizeClass ordinal to a fixed case number from 1 to 4.
 */
package app.mascot;

// Maps WindowSizeClass ordinals to switch case labels.
public abstract class WindowSizeClassMap {

    public static final int[] $SwitchMap$app$mascot$WindowSizeClass;

    static {
        // The array is sized from values(), so any constant not listed below maps to 0, and each
        // catch lets the remaining entries be filled even if one constant is absent.
        int[] ordinals = new int[WindowSizeClass.values().length];
        try {
            ordinals[WindowSizeClass.Compact.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WindowSizeClass.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WindowSizeClass.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WindowSizeClass.Large.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mascot$WindowSizeClass = ordinals;
    }
}
