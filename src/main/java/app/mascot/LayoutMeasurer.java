/*
 * Layout step that measures its single child and places it through OffsetLayoutLambda. The child
 * is measured with constraints rebuilt by W0.a_2.a from the incoming a value alone, with the other
 * slots passed as zero. The layout is reported with the child's t and u, and the measured
 * placeable goes to the lambda along with size, scaler, offsetY, fillWidth and spacing.
 */
package app.mascot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutMeasurer implements Function3 {
    public final i0.d_2 size;
    public final Function1 scaler;
    public final float offsetY;
    public final boolean fillWidth;
    public final float spacing;

    public LayoutMeasurer(i0.d_2 size, Function1 scaler, float offsetY, boolean fillWidth, float spacing) {
        this.size = size;
        this.scaler = scaler;
        this.offsetY = offsetY;
        this.fillWidth = fillWidth;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z0.H_2 layoutScope = (z0.H_2) obj;
        z0.E_2 measurable = (z0.E_2) obj2;
        W0.a_2 constraints = (W0.a_2) obj3;
        Intrinsics.checkNotNullParameter(layoutScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        z0.Q_2 placeable = measurable.c(W0.a_2.a(constraints.a, 0, 0, 0, 0, 10));
        // The measured placeable is handed to the lambda so placement uses the same measurement
        // that sized the layout.
        return layoutScope.B(placeable.t, placeable.u, Y5.v_2.t, new OffsetLayoutLambda(this.size, placeable, this.scaler, this.offsetY, this.fillWidth, this.spacing));
    }
}
