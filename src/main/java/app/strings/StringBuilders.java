package app.strings;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/mascot/Destination.java.
 */
public final class StringBuilders {
    private StringBuilders() {}

    public static String appendAndBuild(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
}
