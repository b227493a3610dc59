/*
 * Acts as a one-argument function over a Density: kind 0 scales a Float by density.a(), kind 1
 * returns V(12), and any other kind returns the negation of V(30), both of those ignoring their
 * Integer argument apart from unboxing it.
 */
package app.mascot;

import W0.Density;
import l6.Function1;

public final class DimensionProvider implements Function1 {
    public final int kind;
    public final Density density;

    public DimensionProvider(Density density, int i) {
        this.kind = i;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = (Float) obj;
                return this.density.a() * floatValue;
            case 1:
                ((Integer) obj).intValue();
                return Float.valueOf(this.density.V(12));
            default:
                ((Integer) obj).intValue();
                return Float.valueOf(-this.density.V(30));
        }
    }
}
