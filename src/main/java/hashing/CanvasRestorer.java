package hashing;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/api/HistoryPost.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    public static int combineBoolean(int acc, int mul, boolean v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, int v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, long v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, float v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, double v) { return b1.a_2.h(acc, mul, v); }
    public static int combineBoolean(int acc, int mul, Object v) { return b1.a_2.h(acc, mul, v); }
}
