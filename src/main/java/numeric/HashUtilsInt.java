package numeric;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/api/HistoryEntry.java.
 */
public final class HashUtilsInt {
    private HashUtilsInt() {}

    public static int b(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
}
