package text;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 3 files, e.g. app/api/Cover.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    public static int d(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int d(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
    public static String i(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
}
