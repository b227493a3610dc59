package q;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 5 files, e.g. app/api/FilmRating.java.
 */
public final class HashUtilsInt {
    private HashUtilsInt() {}

    public static int combineHash(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int combineInt(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineInt(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineInt(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineInt(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineInt(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineInt(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int hashInt(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashInt(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashInt(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashInt(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashInt(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashInt(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
}
