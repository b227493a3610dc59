package H5;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 2 files, e.g. app/api/FilmStat.java.
 */
public final class FloatConverter {
    private FloatConverter() {}

    public static String appendIntAndBuild(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String appendLast(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
}
