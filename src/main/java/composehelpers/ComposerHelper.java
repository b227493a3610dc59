package composehelpers;

import androidx.compose.runtime.Composer;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 1 files, e.g. app/mascot/UiComponentsKt.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    /** Closes the open group (or node), opens the replace group key and reads its remembered slot. */
    public static Object endAndStartReplaceGroup(int key, Composer composer, boolean node) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return composer.rememberedValue(); }
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); ComposeOutlines.end(composer, third); }
}
