/*
 * Builds a table from RowType ordinals to the case numbers 1 to 3 once, at class initialisation,
 * for switches over RowType.
 */
package app.mascot;

import app.sync.RowType;

public abstract class AdFormatMapper {
    // Maps RowType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$model$CardType;

    static {
        int[] map = new int[RowType.values().length];
        try {
            map[RowType.POSTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RowType.RANKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RowType.FLEX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$CardType = map;
    }
}
