/*
 * Builds a French text for I0.u_2.d from the whole seconds, truncated toward zero by the int cast,
 * plus ", choisi" when chosen; e.g. 12.9 with chosen gives "12 secondes, choisi".
 */
package app.screens;

public final class SecondsSemantics implements l6.c_2 {

    public final double seconds;
    public final boolean chosen;

    public SecondsSemantics(double seconds, boolean chosen) {
        this.seconds = seconds;
        this.chosen = chosen;
    }

    @Override
    public final Object b(Object obj) {
        I0.k_2 semanticsScope = (I0.k_2) obj;
        m6.j_2.e(semanticsScope, "$this$semantics");
        I0.u_2.d(semanticsScope, ""
                + ((int) this.seconds) + " secondes" + (chosen ? ", choisi" : ""));
        return X5.z_2.a;
    }
}
