package convert;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/reminder/ReminderUtils.java.
 */
public final class FloatConverter {
    private FloatConverter() {}

    public static String join(Object s0, Object s1, Object s2) { return new StringBuilder().append(s0).append(s1).append(s2).toString(); }
}
