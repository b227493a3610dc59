/*
 * Applies one of three placement or layer effects, chosen by kind. Kinds 0 and 1 come from the
 * first constructor and place the stored target at coordinates converted through the anchor's V.
 * Kind 2 comes from the second constructor and sets the scale and two further layer values from
 * two animated values.
 */
package app.screens;

public final class OffsetModifier implements l6.c_2 {
    public final int kind;
    public final float amount;
    public final float factor;
    public final Object target;
    public final Object anchor;

    public OffsetModifier(z0.Q_2 placeable, z0.H_2 measureScope, float f, float f2, int i) {
        this.kind = i;
        this.target = placeable;
        this.anchor = measureScope;
        this.amount = f;
        this.factor = f2;
    }

    public OffsetModifier(float f, float f2, q.G_2 scaleAnimation, q.G_2 wobbleAnimation) {
        this.kind = 2;
        this.amount = f;
        this.factor = f2;
        this.target = scaleAnimation;
        this.anchor = wobbleAnimation;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                z0.P_2 placementScope = (z0.P_2) obj;
                int x = ((z0.H_2) this.anchor).V(this.amount);
                z0.H_2 measureScope = (z0.H_2) this.anchor;
                z0.P_2.d(placementScope, (z0.Q_2) this.target, x, measureScope.V(this.factor));
                return X5.z_2.a;
            }
            case 1: {
                z0.P_2 placementScope = (z0.P_2) obj;
                // Kind 1 shifts x left by half of the target's t. If V(amount) is 100 and t is 40,
                // x is 80.
                int x = ((z0.H_2) this.anchor).V(this.amount) - ((z0.Q_2) this.target).t / 2;
                z0.H_2 measureScope = (z0.H_2) this.anchor;
                z0.P_2.d(placementScope, (z0.Q_2) this.target, x, measureScope.V(this.factor));
                return X5.z_2.a;
            }
            default: {
                j0.S_2 layerScope = (j0.S_2) obj;
                // Scale is 1 plus 0.12 times the first animation's value plus 0.18 times amount.
                // With a value of 0.5 and amount 1 this gives 1.24, and the same value goes to
                // both j and l.
                float scale = (((Number) ((q.G_2) this.target).w.getValue()).floatValue() * 0.12f) + 1 + (0.18f * this.amount);
                layerScope.j(scale);
                layerScope.l(scale);
                // The second animation's value times 40 feeds sin, and the result is scaled by 9
                // and by factor.
                layerScope.i((((float) Math.sin(((Number) ((q.G_2) this.anchor).w.getValue()).floatValue() * 40)) * 9.0f) * this.factor);
                layerScope.w(layerScope.L.a() * (this.amount * (-6.0f)));
                return X5.z_2.a;
            }
        }
    }
}
