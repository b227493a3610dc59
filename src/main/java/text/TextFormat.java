package text;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2.
 * Used by 1 file, e.g. app/screens/HomeScreenKt.java.
 */
public final class TextFormat {
    private TextFormat() {}

    public static String countLabel(String suffix, Object value) { return P2.a_2.k(suffix, value); }
}
