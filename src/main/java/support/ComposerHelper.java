package support;

import androidx.compose.runtime.Composer;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 1 files, e.g. app/screens/BitmapLoader2.3.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static void startReplaceableGroup(Composer composer, boolean first, boolean second, int key) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); composer.startReplaceGroup(key); }
}
