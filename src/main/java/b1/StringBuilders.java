package b1;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 23 files, e.g. app/api/AppNotification.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendLast(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String appendStringAndBuild(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String appendTail(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static int combineDouble(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineDouble(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineDouble(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineDouble(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineDouble(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineDouble(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineDoubleHash(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineDoubleHash(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineDoubleHash(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineDoubleHash(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineDoubleHash(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineDoubleHash(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineHash(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineHash(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineList(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineList(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineList(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineList(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineList(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineList(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static String concat(Object s0, Object s1, Object s2) { return new StringBuilder().append(s0).append(s1).append(s2).toString(); }
    public static String concat(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1).toString(); }
    public static String finish(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static int hashDouble(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashDouble(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashDouble(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashDouble(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashDouble(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashDouble(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int hashObject(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashObject(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashObject(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashObject(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashObject(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashObject(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int mixHash(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
