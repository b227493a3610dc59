package groups;

import androidx.compose.runtime.Composer;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2.
 * Used by 1 file, e.g. app/screens/CreatorCoverLambda.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static void endAndStartGroup(Composer composer, boolean first, boolean second, int key) { P2.a_2.q(composer, first, second, key); }
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) { P2.a_2.r(composer, first, second, third); }
}
