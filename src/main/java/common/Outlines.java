package common;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 2 files, e.g. app/screens/EarnedColor.java.
 */
public final class Outlines {
    private Outlines() {}

    public static String appendLast(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static int hashList(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int hashList(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int hashList(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int hashList(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int hashList(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int hashList(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
}
