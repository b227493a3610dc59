package numeric;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/api/HistoryEntry.java.
 */
public final class HashUtilsInt {
    private HashUtilsInt() {}

    public static int b(boolean v, int acc, int mul) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int b(int v, int acc, int mul) { return (acc + Integer.hashCode(v)) * mul; }
    public static int b(long v, int acc, int mul) { return (acc + Long.hashCode(v)) * mul; }
    public static int b(float v, int acc, int mul) { return (acc + Float.hashCode(v)) * mul; }
    public static int b(double v, int acc, int mul) { return (acc + Double.hashCode(v)) * mul; }
    public static int b(Object v, int acc, int mul) { return (acc + Objects.hashCode(v)) * mul; }
}
