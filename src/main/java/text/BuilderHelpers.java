package text;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates).
 * Used by 1 files, e.g. app/screens/CartridgeMetrics.java.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {}

    public static void appendAll(StringBuilder sb, Object first, String between, Object second, String after) { sb.append(first).append(between).append(second).append(after); }
    public static StringBuilder newBuilder(Object s0, Object s1, Object s2, Object s3, Object s4) { return new StringBuilder().append(s0).append(s1).append(s2).append(s3).append(s4); }
}
