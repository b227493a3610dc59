/*
 * Measure step of a layout that measures the child at one exact size, converted from minWidth and
 * minHeight with each side raised to at least one pixel. It then reports a layout sized from the
 * incoming constraints, not from the child, and places the child through an OffsetModifier built
 * with offsetX and offsetY.
 */
package app.screens;

public final class MeasuredSizeLayout implements l6.f_2 {
    public final float minHeight;
    public final float minWidth;
    public final float offsetX;
    public final float offsetY;

    public MeasuredSizeLayout(float f, float f2, float f3, float f4) {
        this.minWidth = f;
        this.minHeight = f2;
        this.offsetX = f3;
        this.offsetY = f4;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        z0.H_2 measure = (z0.H_2) obj;
        z0.E_2 measurable = (z0.E_2) obj2;
        W0.a_2 constraints = (W0.a_2) obj3;
        m6.j_2.e(measure, "$this$layout");
        m6.j_2.e(measurable, "measurable");
        // Both sizes are at least one pixel
        int width = measure.V(this.minWidth);
        if (width < 1) {
            width = 1;
        }
        int height = 1;
        int measuredHeight = measure.V(this.minHeight);
        if (measuredHeight >= 1) {
            height = measuredHeight;
        }
        if (width < 0 || height < 0) {
            X6.l_2.M("width(" + width + ") and height(" + height + ") must be >= 0");
            throw null;
        }
        // Min and max are equal on each axis, so the child gets exactly width by height. For
        // example, a minWidth that converts to 0 is raised to 1 above, so the child is still
        // measured 1 pixel wide.
        z0.Q_2 placeable = measurable.c(U4.a_2.W(width, width, height, height));
        int layoutWidth = W0.a_2.h(constraints.a);
        int layoutHeight = W0.a_2.g(constraints.a);
        OffsetModifier placement = new OffsetModifier(placeable, measure, this.offsetX, this.offsetY, 0);
        return measure.B(layoutWidth, layoutHeight, Y5.v_2.t, placement);
    }
}
