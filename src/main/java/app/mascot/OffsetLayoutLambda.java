/*
 * Places one placeable during layout. Its x is taken from the anchor bounds and clamped inside an
 * 8-unit margin of maxWidth, and its y is either anchorY or anchorY shifted up by the placeable's
 * u.
 */
package app.mascot;

public final class OffsetLayoutLambda implements l6.c_2 {
    public final i0.d_2 bounds;
    public final z0.Q_2 placeable;
    public final l6.c_2 toPx;
    public final float maxWidth;
    public final boolean placeAbove;
    public final float anchorY;

    public OffsetLayoutLambda(i0.d_2 bounds, z0.Q_2 placeable, l6.c_2 toPx, float maxWidth, boolean placeAbove, float anchorY) {
        this.bounds = bounds;
        this.placeable = placeable;
        this.toPx = toPx;
        this.maxWidth = maxWidth;
        this.placeAbove = placeAbove;
        this.anchorY = anchorY;
    }

    @Override
    public final Object b(Object obj) {
        z0.P_2 layout = (z0.P_2) obj;
        // Subtracts half of the placeable's t from i0.c_2.e of the bounds: a value of 100 with t
        // 40 gives 80.
        float fE = i0.c_2.e(this.bounds.b()) - (this.placeable.t / 2.0f);
        Float fValueOf = Float.valueOf(8.0f);
        l6.c_2 function1 = this.toPx;
        // Centers horizontally on the anchor, kept inside an 8-unit margin on both sides.
        float fG = u4.G_2.g(fE, ((Number) function1.b(fValueOf)).floatValue(), (this.maxWidth - ((Number) function1.b(Float.valueOf(8.0f))).floatValue()) - this.placeable.t);
        // With placeAbove set, y is anchorY minus placeable.u (300 - 50 = 250). Otherwise y is
        // anchorY itself. o6.a_2.P rounds both coordinates before placement.
        z0.P_2.d(layout, this.placeable, o6.a_2.P(fG), o6.a_2.P(this.placeAbove ? this.anchorY - this.placeable.u : this.anchorY));
        return X5.z_2.a;
    }
}
