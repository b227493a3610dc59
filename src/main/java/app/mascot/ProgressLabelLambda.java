/*
 * A single-argument function with three modes that share a float value and an untyped target. Mode
 * 0 builds a W0.h_2 from the rounded value and the target's t. Mode 1 writes a percentage label
 * into semantics. The default mode sets graphics-layer properties from an animatable's current
 * value.
 */
package app.mascot;

public final class ProgressLabelLambda implements l6.c_2 {
    public final int mode;
    public final float value;
    public final Object target;

    public ProgressLabelLambda(float f10, Object obj, int i) {
        this.mode = i;
        this.value = f10;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0:
                long jA = a.a_2.g(o6.a_2.P(this.value), o6.a_2.P(((m6.s_2) this.target).t));
                return new W0.h_2(jA);
            case 1:
                I0.k_2 semantics = (I0.k_2) obj;
                // Truncates toward zero: 0.426 gives 42, so the label reads as the target text
                // followed by " : 42 %".
                int percent = (int) (this.value * 100);
                I0.u_2.d(semantics, ((String) this.target) + " : " + percent + " %");
                return X5.z_2.a;
            default:
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                float shift = graphicsLayerScope.a() * 30;
                float amount = this.value;
                q.c_2 animatableValue = (q.c_2) this.target;
                // Every setter scales with animatableValue.d(). At 0, the first three setters get
                // 0 and b gets 1.0. At 1, v gets a()*30*amount and b gets 0.
                graphicsLayerScope.v(((Number) animatableValue.d()).floatValue() * (shift * amount));
                float lift = graphicsLayerScope.a() * 10;
                graphicsLayerScope.w(((Number) animatableValue.d()).floatValue() * lift);
                graphicsLayerScope.i(((Number) animatableValue.d()).floatValue() * (amount * 14.0f));
                graphicsLayerScope.b(1.0f - ((Number) animatableValue.d()).floatValue());
                return X5.z_2.a;
        }
    }

    /**
     * Fixes mode 1, so the target must be the label String.
     */
    public ProgressLabelLambda(String str, float f10) {
        this.mode = 1;
        this.target = str;
        this.value = f10;
    }
}
