/*
 * One-argument callback that writes transform values into a j0.S_2 scope: pivot goes to both j and
 * l, translation to w, and s gets j0.q_2.j(0.5f, size / density).
 */
package app.screens;

public final class GraphicsLayerBlock2 implements l6.c_2 {
    public final float pivot, offset;
    public final q.c_2 alphaState;
    public final W0.b_2 brush;
    public final float translation, size, density;

    public GraphicsLayerBlock2(float pivot, float offset, q.c_2 alphaState, W0.b_2 brush, float translation, float size, float density) {
        this.pivot = pivot;
        this.offset = offset;
        this.alphaState = alphaState;
        this.brush = brush;
        this.translation = translation;
        this.size = size;
        this.density = density;
    }

    @Override
    public final Object b(Object obj) {
        j0.S_2 graphicsLayerScope = (j0.S_2) obj;
        m6.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.j(this.pivot);
        graphicsLayerScope.l(this.pivot);
        // The state is read on each call, so the value passed to v follows alphaState: state 0.5,
        // brush.a() 40 and offset 10 give 30.
        float floatValue = ((Number) this.alphaState.d()).floatValue();
        graphicsLayerScope.v((this.brush.a() * floatValue) + this.offset);
        graphicsLayerScope.w(this.translation);
        // For example, size 48 at density 2 passes 24 as the second argument.
        graphicsLayerScope.s(j0.q_2.j(0.5f, this.size / this.density));
        return X5.z_2.a;
    }
}
