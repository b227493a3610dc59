package compose;

import androidx.compose.runtime.Composer;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2 or b1.a_2.
 * Used by 3 files, e.g. app/api/HistoryPost.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static int combineHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) { P2.a_2.r(composer, first, second, third); }
    /** Whether the window width held by width (dp) makes a wide window, the larger layout (P2.a_2.w). */
    public static boolean isLarge(androidx.compose.runtime.MutableIntState width, app.mascot.WindowSizeClassifier sizeClasses) { return P2.a_2.w(width, sizeClasses); }
}
