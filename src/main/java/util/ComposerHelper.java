package util;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/screens/SoirMood.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static int combine(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int combine(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
