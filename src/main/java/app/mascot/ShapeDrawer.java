/*
 * Draw callback that fills CalibrationPanel's smile shape in baseColor and its star shape in
 * accentColor. It adds the heart shape in accentColor only when alpha is at least 1 and
 * sin(5·phase) is positive.
 */
package app.mascot;

public final class ShapeDrawer implements l6.c_2 {
    public final long baseColor;
    public final long accentColor;
    public final float alpha;
    public final double phase;

    public ShapeDrawer(long baseColor, long accentColor, float alpha, double d) {
        this.baseColor = baseColor;
        this.accentColor = accentColor;
        this.alpha = alpha;
        this.phase = d;
    }

    @Override
    public Object b(Object object) {
        l0.d_2 drawScope = (l0.d_2) object;
        m6.j_2.e(drawScope, "$this$shape");
        l0.d_2.e0(drawScope, (j0.N_2) CalibrationPanel.shapeSmile.getValue(), baseColor, 0.0f, null, 60);
        l0.d_2.e0(drawScope, (j0.N_2) CalibrationPanel.shapeStar.getValue(), accentColor, 0.0f, null, 60);
        // sin(5·phase) is positive for half of every 2π/5 ≈ 1.26 span of phase, so across phase
        // values the heart alternates on and off. For example, phase 0.3 gives sin(1.5) ≈ 0.997,
        // so the heart is drawn. Below alpha 1 it never is.
        if (alpha >= 1.0f && Math.sin(phase * 5.0d) > 0.0d) {
            l0.d_2.e0(drawScope, (j0.N_2) CalibrationPanel.shapeHeart.getValue(), accentColor, 0.0f, null, 60);
        }
        return X5.z_2.a;
    }
}
