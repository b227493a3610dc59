package builders;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, app/screens/SearchScreens.java (the "cat-<name>-trending" section key).
 */
public final class Appender {
    private Appender() {}

    public static String append(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
}
