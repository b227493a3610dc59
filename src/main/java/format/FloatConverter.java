package format;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 2 files, e.g. app/api/AddConversion4KPrizeTask.java.
 */
public final class FloatConverter {
    private FloatConverter() {}

    public static String appendCount(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String concat(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1).toString(); }
}
