/*
 * Gathers forwarding methods for string building and hash steps under several names. builder goes
 * to p.a_2.f, two-value concat to b1.a_2.j, three-value concat and k to b1.a_2.k, finish and n to
 * b1.a_2.n, and every int-returning method to b1.a_2.h. Either name of a pair reaches the same
 * target.
 */
package strings;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2 or p.a_2.
 * Used by 8 files, e.g. app/api/HistoryEntry.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String builder(Object value, String prefix, String suffix) { return p.a_2.f(value, prefix, suffix); }
    /**
     * These six take acc and mul first, as b1.a_2.h does. The f and hashDouble groups below take
     * the value first and reorder it, so replacing a call from one family with one from another
     * must also move the arguments.
     */
    public static int combineHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    /**
     * Two-value concat here calls b1.a_2.j, while StringConcat and StringJoin send their two-value
     * concat to b1.a_2.i, a different method.
     */
    public static String concat(Object s0, Object s1) { return b1.a_2.j(s0, s1); }
    public static String concat(Object s0, Object s1, Object s2) { return b1.a_2.k(s0, s1, s2); }
    public static int f(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int f(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int f(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int f(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int f(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int f(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static String finish(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static int hashDouble(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static String k(Object s0, Object s1, Object s2) { return b1.a_2.k(s0, s1, s2); }
    public static String n(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
}
