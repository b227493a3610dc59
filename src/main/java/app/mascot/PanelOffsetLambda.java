package app.mascot;

/**
 * Offset of the coach's text panel (MascotContent): {@code gap} from the left edge and the top the
 * pass computed into {@code topRef}, read when the offset is placed, rounded to whole pixels.
 */
public final class PanelOffsetLambda implements l6.c_2 {
    public final int kind;
    public final float left;
    public final m6.s_2 topRef;

    public PanelOffsetLambda(float left, m6.s_2 topRef, int kind) {
        this.kind = kind;
        this.left = left;
        this.topRef = topRef;
    }

    @Override
    public final Object b(Object receiver) {
        W0.b_2 density = (W0.b_2) receiver;
        m6.j_2.e(density, "$this$offset");
        return new W0.h_2(a.a_2.g(o6.a_2.P(this.left), o6.a_2.P(this.topRef.t)));
    }
}
