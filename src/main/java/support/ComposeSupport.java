package support;

import androidx.compose.runtime.Composer;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2.
 * Used by 1 file, e.g. app/screens/SearchScreens.java.
 */
// not here yet: isAtLeast (window size class checks)
public final class ComposeSupport {
    private ComposeSupport() {}

    public static String countLabel(String suffix, Object value) { return P2.a_2.k(suffix, value); }
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) { P2.a_2.r(composer, first, second, third); }
    public static void endNodesAndStart(Composer composer, boolean first, boolean second, int key) { P2.a_2.q(composer, first, second, key); }
    public static Object nextRemembered(int key, Composer composer, boolean node) { return P2.a_2.g(key, composer, node); }
}
