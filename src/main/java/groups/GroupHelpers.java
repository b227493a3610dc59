package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import p.ComposeOutlines;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 1 files, e.g. app/screens/TonightScreen.java.
 */
public final class GroupHelpers {
    private GroupHelpers() {}

    public static Object closeAndRead(Composer composer, boolean node, int key, State<?> state) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return state.getValue(); }
    public static void closeAndStartGroup(Composer composer, boolean first, boolean second, int key) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); composer.startReplaceGroup(key); }
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) { ComposeOutlines.end(composer, first); ComposeOutlines.end(composer, second); ComposeOutlines.end(composer, third); }
    public static StringBuilder joinWith(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1); }
    /** Closes the open group (or node), opens the replace group key and reads its remembered slot. */
    public static Object switchGroupRemembered(int key, Composer composer, boolean node) { ComposeOutlines.end(composer, node); composer.startReplaceGroup(key); return composer.rememberedValue(); }
}
