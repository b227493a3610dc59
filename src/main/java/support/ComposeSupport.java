package support;

import androidx.compose.runtime.Composer;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 1 files, e.g. app/screens/SearchScreens.java.
 */
// not here yet: isAtLeast (window size class checks)
public final class ComposeSupport {
    private ComposeSupport() {}

    public static String countLabel(String suffix, Object value) { return value + suffix; }
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); ComposeOutlines.end(composer, third); }
    public static void endNodesAndStart(Composer composer, boolean first, boolean second, int key) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); composer.startReplaceGroup(key); }
    /** Closes the open group (or node), opens the replace group key and reads its remembered slot. */
    public static Object nextRemembered(int key, Composer composer, boolean node) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return composer.rememberedValue(); }
}
