/*
 * Turns a progress ratio and the Gift parameters into layer properties: j and l scale sx and sy by
 * fraction / duration, i takes rot, and v, w and b get non-zero values only when reverse is true.
 */
package app.screens;

public final class ParallaxLayer implements l6.c_2 {

    public final double fraction;
    public final Gift params;
    public final double start;
    public final float startOffset;
    public final float scale;
    public final double end;
    public final float endOffset;
    public final boolean reverse;
    public final double duration;

    public ParallaxLayer(double fraction, double duration, Gift gift, boolean reverse, double start, float startOffset, float scale, double end, float endOffset) {
        this.fraction = fraction;
        this.duration = duration;
        this.params = gift;
        this.reverse = reverse;
        this.start = start;
        this.startOffset = startOffset;
        this.scale = scale;
        this.end = end;
        this.endOffset = endOffset;
    }

    @Override
    public final Object b(Object obj) {
        j0.S_2 graphicsLayerScope = (j0.S_2) obj;
        m6.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
        // A zero duration makes progress Infinity, or NaN when fraction is also zero, under Java
        // double division.
        double progress = fraction / duration;
        Gift params = this.params;
        graphicsLayerScope.j((float) (params.sx * progress));
        graphicsLayerScope.l((float) (progress * params.sy));
        graphicsLayerScope.i((float) params.rot);
        boolean reverse = this.reverse;
        float scale = this.scale;
        float translationX = 0.0f;
        double settleProgress = params.q;
        if (reverse) {
            double d = start;
            // Offset is (1 - q) * (start - startOffset + dx) * scale; e.g. q = 0.5, start = 100,
            // startOffset = 20, dx = 10, scale = 2 gives 90, and q = 1 gives 0. The w value below
            // follows the same formula with end, endOffset and dy.
            translationX = (float) ((1 - settleProgress) * (d - startOffset + params.dx) * scale);
        }
        graphicsLayerScope.v(translationX);
        if (reverse) {
            double d4 = end;
            translationX = (float) ((1 - settleProgress) * (d4 - endOffset + params.dy) * scale);
        }
        graphicsLayerScope.w(translationX);
        graphicsLayerScope.b(reverse ? (float) params.opacity : 0.0f);
        return X5.z_2.a;
    }
}
