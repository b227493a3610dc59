/*
 * Builds two width thresholds, 360 and 800, once through Q.d_2.O and returns them through k().
 */
package app.mascot;

public abstract class ScreenBreakpoints {
    public static final Q.c0_2 compactWidth = Q.d_2.O(360);
    public static final Q.c0_2 expandedWidth = Q.d_2.O(800);

    public static int getCompactWidth() {
        return compactWidth.k();
    }

    public static int getExpandedWidth() {
        return expandedWidth.k();
    }
}
