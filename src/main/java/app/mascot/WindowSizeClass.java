/*
 * Ranks four window widths in declaration order and derives layout figures from each: grid and
 * poster column counts, a gutter, and whether a rail is shown.
 */
package app.mascot;

public enum WindowSizeClass {
    Compact,
    Medium,
    Expanded,
    Large;

    public static final WindowSizeClassifier Companion = new WindowSizeClassifier();
    public static final e6.b_2 entries = new e6.b_2(values());

    public static e6.a_2 getEntries() {
        return entries;
    }

    /**
     * Compact to Large give 3, 4, 5 and 6 grid columns; the default branch is reached by no
     * constant.
     */
    public final int getGridColumns() {
        switch (ordinal()) {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 5;
            case 3:
                return 6;
            default:
                throw new C6.x_2(0);
        }
    }

    public final float getGutter_D9Ej5fM() {
        // Compact gets a gutter of 16 and every wider class 24.
        return this == Compact ? 16 : 24;
    }

    public final boolean getHasRail() {
        // Relies on declaration order, so only Expanded and Large show a rail.
        return compareTo(Expanded) >= 0;
    }

    /**
     * Poster columns grow faster than grid columns: 3, 5, 6 and 8.
     */
    public final int getPosterColumns() {
        switch (ordinal()) {
            case 0:
                return 3;
            case 1:
                return 5;
            case 2:
                return 6;
            case 3:
                return 8;
            default:
                throw new C6.x_2(0);
        }
    }

    public final boolean isWide() {
        return this != Compact;
    }
}
