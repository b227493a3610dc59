package composehelpers;

import androidx.compose.runtime.Composer;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2.
 * Used by 1 file, e.g. app/mascot/UiComponentsKt.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static Object endAndStartReplaceGroup(int key, Composer composer, boolean node) { return P2.a_2.g(key, composer, node); }
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) { P2.a_2.r(composer, first, second, third); }
}
