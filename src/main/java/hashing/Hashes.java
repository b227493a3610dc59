package hashing;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/mascot/SoundEvent.java.
 */
public final class Hashes {
    private Hashes() {}

    public static int mixString(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int mixString(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int mixString(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int mixString(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int mixString(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int mixString(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
