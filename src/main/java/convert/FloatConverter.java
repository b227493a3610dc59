package convert;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/reminder/ReminderUtils.java.
 */
public final class FloatConverter {
    private FloatConverter() {}

    public static String join(Object s0, Object s1, Object s2) { return b1.a_2.k(s0, s1, s2); }
}
