package app.api;

/**
 * Maps ContentType ordinals to case numbers 1–3. 0 means unmapped.
 */
public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$app$api$ContentType;

    static {
        int[] map = new int[ContentType.values().length];
        // Catching NoSuchFieldError keeps class initialization from failing if a constant is
        // missing from ContentType at runtime.
        try {
            map[ContentType.FILM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.SERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.YOUTUBE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$api$ContentType = map;
    }
}
