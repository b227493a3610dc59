package text;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 3 files, e.g. app/api/Cover.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    public static int d(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int d(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int d(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int d(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int d(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int d(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static String i(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
}
