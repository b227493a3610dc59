/*
 * Forwards hash steps and one Compose group step to helpers elsewhere. Unlike q.HashUtilsInt, the
 * hash methods here take acc and mul first and the value last, the same order b1.a_2.h receives
 * them, so no argument is moved. combineString and hashString are two names for the same six
 * overloads.
 */
package shared;

import androidx.compose.runtime.Composer;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2 or b1.a_2.
 * Used by 3 files, e.g. app/modul0/lib/ModuleBlueprint.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static int combineString(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineString(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    /**
     * Passes the composer and its three flags to P2.a_2.r unchanged and in the same order; what
     * the flags select is decided there.
     */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) { P2.a_2.r(composer, first, second, third); }
    public static int hashString(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
}
