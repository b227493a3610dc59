package H5;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 2 files, e.g. app/api/FilmStat.java.
 */
public final class FloatConverter {
    private FloatConverter() {}

    public static String appendIntAndBuild(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String appendLast(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
}
