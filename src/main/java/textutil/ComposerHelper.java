package textutil;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 2 files, e.g. app/screens/ClipDetailsLambda.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static StringBuilder startBuilder(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1); }
    public static String withSuffix(String suffix, Object value) { return P2.a_2.k(suffix, value); }
}
