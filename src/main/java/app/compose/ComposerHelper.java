package app.compose;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 3 files, e.g. app/screens/GiftRewardContent.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); ComposeOutlines.end(composer, third); }
    public static int hashWith(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashWith(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    /** Closes the open group (or node), opens the replace group key and reads its remembered slot. */
    public static Object startGroupAndRemember(int key, Composer composer, boolean node) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return composer.rememberedValue(); }
}
