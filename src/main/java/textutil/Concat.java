package textutil;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, app/screens/SearchScreens.java (the Internet Archive category queries and keys).
 */
public final class Concat {
    private Concat() {}

    public static String concat(Object s0, Object s1, Object s2) { return b1.a_2.k(s0, s1, s2); }
}
