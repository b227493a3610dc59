/*
 * Measures the child with constraints rebuilt by W0.a_2.a(..., 11) and reports the child's own
 * size. Placement is handed to OffsetLayout with the stored ratio, and with W0.a_2.g(j) when
 * W0.a_2.c(j) holds, or else placeable.u.
 */
package app.screens;

public final class FixedWidthLayout implements l6.f_2 {
    public final double ratio;

    public FixedWidthLayout(double d) {
        this.ratio = d;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        z0.H_2 measureScope = (z0.H_2) obj;
        z0.E_2 measurable = (z0.E_2) obj2;
        W0.a_2 constraints = (W0.a_2) obj3;
        m6.j_2.e(measureScope, "$this$layout");
        m6.j_2.e(measurable, "measurable");
        z0.Q_2 placeable = measurable.c(W0.a_2.a(constraints.a, 0, 0, 0, 0, 11));
        long j = constraints.a;
        // Y5.v_2.t is passed as the alignment-line map.
        return measureScope.B(placeable.t, placeable.u, Y5.v_2.t, new OffsetLayout(placeable, W0.a_2.c(j) ? W0.a_2.g(j) : placeable.u, this.ratio));
    }
}
