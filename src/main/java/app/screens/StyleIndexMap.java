/*
 * Builds a table once, when the class loads, that maps each RowType ordinal to a case number. The
 * five listed constants get the numbers 1 to 5, and the ordinal of any other constant stays 0.
 */
package app.screens;

import app.sync.RowType;

// Case index for each ShelfStyle, used by switches over that enum.
public abstract class StyleIndexMap {
    public static final int[] $SwitchMap$shelves$ShelfStyle;

    static {
        int[] mapping = new int[RowType.values().length];
        // Each entry sits in its own try. If a constant is absent from the runtime RowType, the
        // NoSuchFieldError leaves only that slot at 0 and the rest are still filled.
        try {
            mapping[RowType.CONTINUE_WATCHING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[RowType.RANKED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[RowType.POSTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[RowType.LANDSCAPE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[RowType.FLEX.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$shelves$ShelfStyle = mapping;
    }
}
