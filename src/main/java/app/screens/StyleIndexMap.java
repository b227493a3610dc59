package app.screens;

import shelves.ShelfStyle;

// Case index for each ShelfStyle, used by switches over that enum.
public abstract class StyleIndexMap {
    public static final int[] $SwitchMap$shelves$ShelfStyle;

    static {
        // Sized from the runtime enum, so constants not listed below keep slot value 0, which
        // matches no case.
        int[] mapping = new int[ShelfStyle.values().length];
        // A constant absent at runtime throws NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class initialization.
        try {
            mapping[ShelfStyle.CONTINUE_WATCHING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ShelfStyle.RANKED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ShelfStyle.POSTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ShelfStyle.LANDSCAPE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ShelfStyle.FLEX.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$shelves$ShelfStyle = mapping;
    }
}
