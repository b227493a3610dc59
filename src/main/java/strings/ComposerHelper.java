package strings;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in P2.a_2.
 * Used by 1 file, e.g. app/reminder/ReminderUtils.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static String suffixed(String suffix, Object value) { return P2.a_2.k(suffix, value); }
}
