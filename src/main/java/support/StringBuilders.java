package support;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 2 files, e.g. app/modul0/lib/Framing.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static int combineDouble(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineDouble(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineDouble(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineDouble(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineDouble(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineDouble(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
}
