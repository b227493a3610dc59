package helpers;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/modul0/lib/ModuleManifest.java.
 */
public final class HashCombiner {
    private HashCombiner() {}

    public static int addDouble(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int addDouble(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int addDouble(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int addDouble(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int addDouble(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int addDouble(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
    public static int addList(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int addList(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int addList(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int addList(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int addList(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int addList(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
