package format;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 2 files, e.g. app/api/AddConversion4KPrizeTask.java.
 */
public final class FloatConverter {
    private FloatConverter() {}

    public static String appendCount(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String concat(Object s0, Object s1) { return b1.a_2.i(s0, s1); }
}
