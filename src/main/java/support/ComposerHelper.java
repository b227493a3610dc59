package support;

import androidx.compose.runtime.Composer;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2.
 * Used by 1 file, e.g. app/screens/BitmapLoader2.3.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static void startReplaceableGroup(Composer composer, boolean first, boolean second, int key) { P2.a_2.q(composer, first, second, key); }
}
