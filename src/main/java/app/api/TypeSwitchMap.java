/*
 * Table indexed by MediaKind ordinal: 1 for FILM, 2 for SERIES, 3 for YOUTUBE and 0 for any other
 * kind. Each NoSuchFieldError catch lets loading continue if that constant is absent.
 */
package app.api;

import app.modul0.lib.MediaKind;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$app$api$ContentType;

    static {
        int[] map = new int[MediaKind.values().length];
        try {
            map[MediaKind.FILM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaKind.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaKind.YOUTUBE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$api$ContentType = map;
    }
}
