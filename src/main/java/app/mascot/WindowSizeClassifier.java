/*
 * Maps a width in dp to a size class. For example, 599 is Compact, 600 to 839 is Medium, 840 to
 * 1199 is Expanded, and 1200 or more is Large.
 */
package app.mascot;

public final class WindowSizeClassifier {
    public static WindowSizeClass sizeClassForWidth(int widthDp) {
        if (widthDp >= 1200) {
            return WindowSizeClass.Large;
        }
        if (widthDp >= 840) {
            return WindowSizeClass.Expanded;
        }
        return widthDp >= 600 ? WindowSizeClass.Medium : WindowSizeClass.Compact;
    }
}
