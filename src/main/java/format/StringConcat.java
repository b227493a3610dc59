package format;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/mascot/PaintCache.java.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String join(Object s0, Object s1) { return b1.a_2.i(s0, s1); }
}
