/*
 * Draws a shape's outline in a shadow colour behind content, offset diagonally by an amount that
 * shrinks as a scale state grows.
 */
package app.screens;

public final class ScaledDrawBehind implements l6.c_2 {
    public final j0.V_2 $shape;
    public final CartridgeMetrics $shadow;
    public final Q.T0_2 $shadowScale;
    public final long $shadowColor;

    public ScaledDrawBehind(j0.V_2 shape, CartridgeMetrics shadow, Q.T0_2 shadowScale, long shadowColor) {
        this.$shape = shape;
        this.$shadow = shadow;
        this.$shadowScale = shadowScale;
        this.$shadowColor = shadowColor;
    }

    @Override
    public final Object b(Object obj) {
        long shadowColor = this.$shadowColor;
        l0.d_2 drawBehind = (l0.d_2) obj;
        m6.j_2.e(drawBehind, "$this$drawBehind");
        long size2 = drawBehind.e();
        W0.k_2 direction = drawBehind.getLayoutDirection();
        // The outline is rebuilt for the current draw size and layout direction on every call.
        j0.M_2 outline = this.$shape.k(size2, direction, drawBehind);
        float shadowPx = drawBehind.F(this.$shadow.shadow);
        // The offset is (1 - scale * 0.5) * shadowPx: with shadowPx 8, a scale of 0 gives 8 and a
        // scale of 1 gives 4.
        float shadowBoost = (1.0F - ((Number) this.$shadowScale.getValue()).floatValue() * 0.5F) * shadowPx;
        // Draw the outline shifted by the scaled shadow offset, then undo the shift.
        ((W2.u_2) drawBehind.L().t()).E(shadowBoost, shadowBoost);
        try {
            j0.q_2.s(drawBehind, outline, shadowColor);
        } finally {
            W2.u_2 transform = (W2.u_2) drawBehind.L().t();
            float back = -shadowBoost;
            transform.E(back, back);
        }
        return X5.z_2.a;
    }
}
