package text;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2.
 * Used by 1 file, e.g. app/screens/CartridgeMetrics.java.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {}

    public static void appendAll(StringBuilder sb, Object first, String between, Object second, String after) { P2.a_2.t(sb, first, between, second, after); }
    public static StringBuilder newBuilder(Object s0, Object s1, Object s2, Object s3, Object s4) { return P2.a_2.m(s0, s1, s2, s3, s4); }
}
