package text;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. webkit/compat/WebViewBridge.java.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
}
