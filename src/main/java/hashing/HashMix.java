package hashing;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/screens/CartridgeMetrics.java.
 */
public final class HashMix {
    private HashMix() {}

    public static int mix(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int mix(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int mix(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int mix(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int mix(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int mix(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
}
