/*
 * Static aliases that forward straight to b1.a_2 and return whatever it gives back. Each group of
 * names shares one target: the StringBuilder ones go to n, the two- and three-part concat ones to
 * i and k, and every int-returning name to h. Callers can therefore pick any alias of a group and
 * get the same result for the same arguments. Nothing here keeps state or needs calls in any
 * order.
 */
package b1;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 23 files, e.g. app/api/AppNotification.java.
 */
public final class StringBuilders {
    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private StringBuilders() {}

    /**
     * appendLast, appendStringAndBuild, appendTail and finish pass the same (sb, value, end) to n
     * unchanged. That makes the four interchangeable; editing one wrapper leaves the others as
     * they are.
     */
    public static String appendLast(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String appendStringAndBuild(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String appendTail(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    /**
     * The value-first overloads (combineDouble, combineDoubleHash, hashDouble, and combineHash
     * except one) reorder their arguments. For example, combineDouble(7, 31, 17) calls h(31, 17,
     * 7), so h always sees acc, mul, then the value.
     */
    public static int combineDouble(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDoubleHash(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDoubleHash(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDoubleHash(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDoubleHash(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDoubleHash(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDoubleHash(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    /**
     * This overload already takes the accumulator first, so its arguments pass in the same order.
     * Its output matches that of the Object-first overload below for the same three values.
     */
    public static int combineHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int combineHash(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    /**
     * combineList, hashObject and mixHash take acc, mul, value in the order h receives them and
     * forward it unchanged. They differ from the value-first names only in parameter order, not in
     * the call they make.
     */
    public static int combineList(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineList(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineList(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineList(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineList(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineList(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    /**
     * The three-part concat goes to k and the two-part one to i. Overload resolution on the
     * argument count decides which of the two is reached.
     */
    public static String concat(Object s0, Object s1, Object s2) { return b1.a_2.k(s0, s1, s2); }
    public static String concat(Object s0, Object s1) { return b1.a_2.i(s0, s1); }
    public static String finish(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static int hashDouble(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashDouble(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int hashObject(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int hashObject(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int hashObject(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int hashObject(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int hashObject(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int hashObject(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int mixHash(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    /**
     * Each primitive overload passes its value as declared, so the Java overload rules for h
     * decide any widening or boxing. There is no conversion in this class.
     */
    public static int mixHash(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
}
