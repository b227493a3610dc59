/*
 * Shared hash and string steps, all static and stateless. Each h overload adds a value's standard
 * hash to an accumulator, then multiplies the sum by mul. Each f overload does the same with the
 * value given first. The string methods concatenate their arguments in order with a StringBuilder.
 */
package b1;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 80 files, e.g. app/api/Clip2.java.
 */
public final class a_2 {
    private a_2() {}

    /**
     * Gives the same result as h; only the argument order differs, with the value first.
     */
    public static int f(boolean v, int acc, int mul) { return h(acc, mul, v); }
    public static int f(int v, int acc, int mul) { return h(acc, mul, v); }
    public static int f(long v, int acc, int mul) { return h(acc, mul, v); }
    public static int f(float v, int acc, int mul) { return h(acc, mul, v); }
    public static int f(double v, int acc, int mul) { return h(acc, mul, v); }
    public static int f(Object v, int acc, int mul) { return h(acc, mul, v); }
    /**
     * For example, h(0, 31, true) is (0 + 1231) * 31 = 38161, and int overflow wraps without
     * error.
     */
    public static int h(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int h(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int h(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int h(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int h(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    /**
     * A null value hashes to 0, so h(7, 31, null) is (7 + 0) * 31 = 217.
     */
    public static int h(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    /**
     * A null argument appends the text null instead of failing.
     */
    public static String i(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1).toString(); }
    public static String j(Object s0, Object s1) { return i(s0, s1); }
    public static String k(Object s0, Object s1, Object s2) { return new StringBuilder().append(s0).append(s1).append(s2).toString(); }
    public static String l(Object s0, Object s1, Object s2, Object s3) { return new StringBuilder().append(s0).append(s1).append(s2).append(s3).toString(); }
    /**
     * Appends to the caller's builder, so sb keeps the added text after the call.
     */
    public static String n(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static StringBuilder p(Object s0, Object s1, Object s2) { return new StringBuilder().append(s0).append(s1).append(s2); }
    public static String w(Object s0, Object s1, Object s2, Object s3) { return l(s0, s1, s2, s3); }
}
