/*
 * Two composer calls forwarded to p.a_2.m, plus two families of hash-combining overloads and a
 * string finisher taken from b1.a_2, with no state kept. The combineHash and hashBoolean families
 * are the same computation under two names.
 */
package canvas;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2 or p.a_2.
 * Used by 4 files, e.g. app/api/PublicHistory.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    /**
     * applyCompositeKeyHash and applyKey each pass their four arguments to p.a_2.m unchanged and
     * in the same order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyCompositeKeyHash(int hash, Composer composer, int key, Function2 setter) { p.a_2.m(hash, composer, key, setter); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void applyKey(int hash, Composer composer, int key, Function2 setter) { p.a_2.m(hash, composer, key, setter); }
    /**
     * The value goes last; for example, combineHash(2, 31, 10L) is (2 + 10) * 31 = 372, since
     * Long.hashCode of a small positive long is the long itself.
     */
    public static int combineHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static String finish(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    /**
     * Every overload accepts any value type despite the name; the boolean one adds 1231 for true
     * and 1237 for false.
     */
    public static int hashBoolean(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int hashBoolean(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
}
