package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2 or textutil.ComposerHelper.
 * Used by 1 file, e.g. app/screens/TonightScreen.java.
 */
public final class GroupHelpers {
    private GroupHelpers() {}

    public static Object closeAndRead(Composer composer, boolean node, int key, State<?> state) { return P2.a_2.h(composer, node, key, state); }
    public static void closeAndStartGroup(Composer composer, boolean first, boolean second, int key) { P2.a_2.q(composer, first, second, key); }
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) { P2.a_2.r(composer, first, second, third); }
    public static StringBuilder joinWith(Object s0, Object s1) { return textutil.ComposerHelper.startBuilder(s0, s1); }
    public static Object switchGroupRemembered(int key, Composer composer, boolean node) { return P2.a_2.g(key, composer, node); }
}
