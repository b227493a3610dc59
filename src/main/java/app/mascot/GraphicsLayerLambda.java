/*
 * Adjusts a graphics-layer receiver from a captured entry progress and scale, passing the same
 * scale to both j and l.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerLambda implements Function1 {
    public final double enterProgress;
    public final float scale;

    public GraphicsLayerLambda(double d, float f) {
        this.enterProgress = d;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj) {
        j0.S_2 graphicsLayer = (j0.S_2) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // Progress 1 gives 0 and progress 0 gives -4; for example 0.75 gives (1 - 0.75) * -4 = -1.
        graphicsLayer.i((float) ((1 - this.enterProgress) * -4));
        float scale = this.scale;
        graphicsLayer.j(scale);
        graphicsLayer.l(scale);
        return Unit.INSTANCE;
    }
}
