/*
 * Three names for the same hash-combining step, each with six overloads that pass to b1.a_2.h with
 * the value last, giving (acc + hash(v)) * mul. combineHash, hashString and hashWithString return
 * identical results for identical arguments.
 */
package composer;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 4 files, e.g. app/api/PublicPrize.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    /**
     * Chained calls build a hash: starting at 0 with mul 31, combining 1 gives (0 + 1) * 31 = 31,
     * and then combining 2 gives (31 + 2) * 31 = 1023.
     */
    public static int combineHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    /**
     * Not limited to strings: an Object argument uses its own hashCode, and a null gives 0.
     */
    public static int hashString(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int hashString(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    /**
     * A String argument lands here and is hashed with String.hashCode, so equal text gives equal
     * results.
     */
    public static int hashString(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithString(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithString(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithString(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithString(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithString(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithString(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
}
