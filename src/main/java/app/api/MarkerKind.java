/*
 * Fixed set of three constants; entries wraps values() once when the enum class initializes, in
 * declaration order.
 */
package app.api;

/**
 * Kind of a marker.
 */
public enum MarkerKind {
    INTRO,
    RECAP,
    CREDITS;

    public static final e6.b_2 entries = new e6.b_2(values());

    public static e6.a_2 getEntries() {
        return entries;
    }
}
