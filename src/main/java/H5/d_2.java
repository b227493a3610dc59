package H5;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 27 files, e.g. app/api/BrowsePage.java.
 */
public final class d_2 {
    private d_2() {}

    public static String d(Object value, String end, StringBuilder sb) { return b1.a_2.n(sb, value, end); }
    public static String e(Object s0, Object s1) { return b1.a_2.i(s0, s1); }
    public static String f(Object s0, Object s1, Object s2) { return b1.a_2.k(s0, s1, s2); }
    public static String g(Object s0, Object s1, Object s2, Object s3, Object s4) { return new StringBuilder().append(s0).append(s1).append(s2).append(s3).append(s4).toString(); }
    public static String h(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static void r(StringBuilder sb, Object first, String between, Object second, String after) { P2.a_2.t(sb, first, between, second, after); }
}
