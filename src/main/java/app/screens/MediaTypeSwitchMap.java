/*
 * Builds a lookup from FieldKind ordinal to a small branch number: NUMBER maps to 1, URL to 2, and
 * every other constant to 0.
 */
package app.screens;

import app.catalog.FieldKind;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$FieldKind;

    static {
        int[] map = new int[FieldKind.values().length];
        try {
            map[FieldKind.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldKind.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$FieldKind = map;
    }
}
