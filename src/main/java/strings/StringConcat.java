package strings;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 2 files, e.g. app/screens/CartridgeMetrics.java.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String appendToString(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String concat(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1).toString(); }
}
