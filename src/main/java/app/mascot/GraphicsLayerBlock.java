/*
 * One callback class whose mode selects among four unrelated bodies that read the same two
 * providers. Mode 0 ignores its argument and packs both provider values, each passed through
 * o6.a_2.P, into an offset that it returns. Modes 1 and 2, and any other value, cast the argument
 * to a layer scope, set properties on it from the providers and return the unit result. The
 * providers are read on every invocation, so each call reflects their current values.
 */
package app.mascot;

public final class GraphicsLayerBlock implements l6.c_2 {
    public final int mode;
    public final q.c_2 xProvider;
    public final q.c_2 yProvider;

    public GraphicsLayerBlock(q.c_2 xProvider, q.c_2 yProvider, int mode) {
        this.mode = mode;
        this.xProvider = xProvider;
        this.yProvider = yProvider;
    }

    @Override
    public final Object b(Object coordinateBox) {
        j0.S_2 graphicsLayerScope;
        float f10;
        switch (mode) {
            case 0:
                long offset = a.a_2.g(o6.a_2.P(((Number) xProvider.d()).floatValue()), o6.a_2.P(((Number) yProvider.d()).floatValue()));
                return new W0.h_2(offset);
            case 1:
                graphicsLayerScope = (j0.S_2) coordinateBox;
                f10 = ((Number) xProvider.d()).floatValue();
                graphicsLayerScope.j(f10);
                f10 = ((Number) yProvider.d()).floatValue();
                graphicsLayerScope.l(f10);
                // Mode 1 feeds j and l from the two separate providers, then passes the fixed pair
                // built from 0.5 and 0.7592593 to s.
                graphicsLayerScope.s(j0.q_2.j(0.5f, 0.7592593f));
                return X5.z_2.a;
            case 2:
                graphicsLayerScope = (j0.S_2) coordinateBox;
                float floatValue = ((Number) xProvider.d()).floatValue();
                float height = i0.f_2.b(graphicsLayerScope.K);
                // The w value is height plus 40 times L.a(), scaled by the x value; with height
                // 100, L.a() of 2 and x of 0.5 it is (80 + 100) * 0.5 = 90.
                graphicsLayerScope.w((graphicsLayerScope.L.a() * 40 + height) * floatValue);
                f10 = ((Number) yProvider.d()).floatValue();
                graphicsLayerScope.i(f10);
                graphicsLayerScope.s(j0.q_2.j(0.5f, 1f));
                return X5.z_2.a;
            default:
                graphicsLayerScope = (j0.S_2) coordinateBox;
                // both scales follow the first value
                float fd = ((Number) xProvider.d()).floatValue();
                graphicsLayerScope.j(fd);
                graphicsLayerScope.l(((Number) xProvider.d()).floatValue());
                // The y provider is used only for b here.
                graphicsLayerScope.b(((Number) yProvider.d()).floatValue());
                return X5.z_2.a;
        }
    }
}
