package app.text;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/screens/CreditsSection.java.
 */
public final class FloatConverter {
    private FloatConverter() {}

    public static String withSuffix(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1).toString(); }
}
