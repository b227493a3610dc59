package support;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 2 files, e.g. app/modul0/lib/Framing.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static int combineDouble(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int combineDouble(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
}
