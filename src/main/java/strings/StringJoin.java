package strings;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by app/mascot/HomeScreenLambda.java.
 */
public final class StringJoin {
    private StringJoin() {}

    public static String appendToString(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String concat(Object s0, Object s1) { return b1.a_2.i(s0, s1); }
}
