/*
 * Five mascot expressions, with entries built from values() in declaration order.
 */
package app.mascot;

public enum MascotExpression {
    LOOK,
    HOP,
    SWAY,
    GRIN,
    WINK;

    public static final e6.b_2 entries = new e6.b_2(values());

    public static e6.a_2 getEntries() {
        return entries;
    }

    MascotExpression() {}
}
