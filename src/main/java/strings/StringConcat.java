package strings;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 2 files, e.g. app/screens/CartridgeMetrics.java.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String appendToString(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String concat(Object s0, Object s1) { return b1.a_2.i(s0, s1); }
}
