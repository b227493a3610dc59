package util;

import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/modul0/lib/StoryMusic.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    public static int hashBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, int v) { return (acc + Integer.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, float v) { return (acc + Float.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, double v) { return (acc + Double.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, Object v) { return (acc + Objects.hashCode(v)) * mul; }
}
