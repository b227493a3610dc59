package hashing;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 2 files, e.g. app/catalog/EpisodeEntry.java.
 */
public final class HashUtilsInt {
    private HashUtilsInt() {}

    public static int combineHash(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combineHash(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combineHash(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int combineHash(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int combineHash(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int combineHash(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int hashWithInt(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashWithInt(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashWithInt(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashWithInt(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashWithInt(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashWithInt(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
}
