/*
 * Four differently named families of hash-combining overloads, plus one string finisher, all
 * passed straight to b1.a_2 with no logic or state of their own. The combineDouble and
 * hashWithDouble families take the value first, while combineObject and hashWithList take it last.
 * Every one of them computes (acc + hash(v)) * mul.
 */
package builders;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 4 files, e.g. app/api/HistoryPost.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    /**
     * The static type of v picks the overload, not the name: combineDouble(3, 1, 31) takes the int
     * path and gives (1 + 3) * 31 = 124.
     */
    public static int combineDouble(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    /**
     * A double is hashed with Double.hashCode, so 1.0 here and 1.0f in the float overload give
     * different results.
     */
    public static int combineDouble(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    /**
     * The argument order is swapped from combineDouble: accumulator, multiplier, then value.
     */
    public static int combineObject(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineObject(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineObject(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineObject(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineObject(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineObject(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    /**
     * Appends value and end to the given builder and returns its whole contents, so text already
     * on sb is included.
     */
    public static String finish(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static int hashWithDouble(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithDouble(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithDouble(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithDouble(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithDouble(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithDouble(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithList(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithList(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithList(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithList(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithList(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int hashWithList(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
}
