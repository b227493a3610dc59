package hashing;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/screens/CartridgeMetrics.java.
 */
public final class HashMix {
    private HashMix() {}

    public static int mix(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int mix(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int mix(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int mix(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int mix(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int mix(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
}
