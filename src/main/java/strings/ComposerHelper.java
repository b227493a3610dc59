package strings;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/reminder/ReminderUtils.java.
 */
public final class ComposerHelper {
    private ComposerHelper() {}

    public static String suffixed(String suffix, Object value) { return value + suffix; }
}
