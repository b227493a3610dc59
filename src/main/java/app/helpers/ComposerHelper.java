package app.helpers;

import androidx.compose.runtime.Composer;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 2 files, e.g. app/screens/MediaItemComposables.6.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static void endGroup(Composer composer, boolean first, boolean second, boolean third) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); ComposeOutlines.end(composer, third); }
    /** Whether the window width held by width (dp) makes a wide window (P2.a_2.w). */
    public static boolean isWide(androidx.compose.runtime.MutableIntState width, app.mascot.WindowSizeClassifier sizeClasses) { return P2.a_2.w(width, sizeClasses); }
}
