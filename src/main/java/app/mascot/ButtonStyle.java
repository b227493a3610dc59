/*
 * Lists the five visual variants a button can take, in declaration order.
 */
package app.mascot;

public enum ButtonStyle {
    PLAY,
    MORE,
    ACCENT,
    INVERTED,
    PLAIN;

    public static final e6.b_2 entries = new e6.b_2(values());

    public static e6.a_2 getEntries() {
        return entries;
    }
}
