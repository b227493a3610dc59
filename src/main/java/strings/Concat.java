package strings;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by app/screens/BitmapLoader2.java (the category editor's "Créer « … »" row).
 */
public final class Concat {
    private Concat() {}

    public static String of3(Object s0, Object s1, Object s2) { return b1.a_2.k(s0, s1, s2); }
}
