package strings;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 8 files, e.g. app/api/HistoryEntry.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String builder(Object value, String prefix, String suffix) { return prefix + value + suffix; }
    public static int combineHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static String concat(Object s0, Object s1, Object s2) { return new StringBuilder().append(s0).append(s1).append(s2).toString(); }
    public static int f(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int f(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int f(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int f(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int f(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int f(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static String finish(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static int hashDouble(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashDouble(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashDouble(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashDouble(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashDouble(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashDouble(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static String k(Object s0, Object s1, Object s2) { return new StringBuilder().append(s0).append(s1).append(s2).toString(); }
    public static String n(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
}
