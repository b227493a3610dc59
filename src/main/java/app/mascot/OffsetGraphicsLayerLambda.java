/*
 * Acts as an offset block or a graphicsLayer block, depending on kind, and uses the two stored
 * floats.
 */
package app.mascot;

public final class OffsetGraphicsLayerLambda implements l6.c_2 {
    public final int kind;
    public final float first;
    public final float second;

    public OffsetGraphicsLayerLambda(float first, float second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b(Object receiver) {
        switch (this.kind) {
            case 0:
                W0.b_2 density = (W0.b_2) receiver;
                m6.j_2.e(density, "$this$offset");
                // Kind 0 converts each float with o6.a_2.P, while kind 1 below truncates toward
                // zero, so 2.7 and -2.7 become 2 and -2.
                return new W0.h_2(a.a_2.g(o6.a_2.P(this.first), o6.a_2.P(this.second)));
            case 1:
                W0.b_2 truncatingDensity = (W0.b_2) receiver;
                m6.j_2.e(truncatingDensity, "$this$offset");
                return new W0.h_2(a.a_2.g((int) this.first, (int) this.second));
            default:
                j0.S_2 graphicsLayerScope = (j0.S_2) receiver;
                m6.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.b(this.first);
                // The second float scales the value of graphicsLayerScope.L.a(): with 0.5 and 200,
                // the argument to w is 100.
                graphicsLayerScope.w(graphicsLayerScope.L.a() * this.second);
                return X5.z_2.a;
        }
    }
}
