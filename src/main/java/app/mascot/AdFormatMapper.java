package app.mascot;

import app.model.CardType;

public abstract class AdFormatMapper {
    // Maps CardType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$model$CardType;

    static {
        // Ordinals with no mapping stay 0, which matches no case label.
        int[] map = new int[CardType.values().length];
        // Each catch keeps class setup going if that constant is missing at run time.
        try {
            map[CardType.POSTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardType.RANKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardType.FLEX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$CardType = map;
    }
}
