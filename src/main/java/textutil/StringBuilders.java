package textutil;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/reminder/ReminderUtils.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAll(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
    public static String concat(Object s0, Object s1) { return new StringBuilder().append(s0).append(s1).toString(); }
}
