package format;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/mascot/PaintCache.java.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String join(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1).toString(); }
}
