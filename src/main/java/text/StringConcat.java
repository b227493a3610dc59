package text;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. webkit/compat/WebViewBridge.java.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
}
