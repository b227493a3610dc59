package builders;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 4 files, e.g. app/api/HistoryPost.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static int combineDouble(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineDouble(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineDouble(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineDouble(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineDouble(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineDouble(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineObject(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineObject(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineObject(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineObject(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineObject(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineObject(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static String finish(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static int hashWithDouble(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashWithDouble(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashWithDouble(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashWithDouble(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashWithDouble(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashWithDouble(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int hashWithList(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashWithList(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashWithList(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashWithList(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashWithList(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashWithList(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
