package app.strings;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/screens/AtelierItem.java.
 */
public final class CanvasRestorer {
    private CanvasRestorer() {}

    public static String finish(StringBuilder sb, Object value, String end) { return sb.append(value).append(end).toString(); }
}
