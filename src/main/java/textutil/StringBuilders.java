package textutil;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in b1.a_2.
 * Used by 1 file, e.g. app/reminder/ReminderUtils.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAll(StringBuilder sb, Object value, String end) { return b1.a_2.n(sb, value, end); }
    public static String concat(Object s0, Object s1) { return b1.a_2.i(s0, s1); }
}
