package H5;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 27 files, e.g. app/api/BrowsePage.java.
 */
public final class d_2 {
    private d_2() {}

    public static String d(Object value, String end, StringBuilder sb) { return sb.append(value).append(end).toString(); }
    public static String e(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1).toString(); }
    public static String f(Object s0, Object s1, Object s2) { return new StringBuilder().append(s0).append(s1).append(s2).toString(); }
    public static String g(Object s0, Object s1, Object s2, Object s3, Object s4) { return new StringBuilder().append(s0).append(s1).append(s2).append(s3).append(s4).toString(); }
    public static String h(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static void r(StringBuilder sb, Object first, String between, Object second, String after) { sb.append(first).append(between).append(second).append(after); }
}
