/*
 * Supplies graphics-layer blocks that apply a sticker's rotation, with the kind choosing whether
 * the layer is shifted first. Kinds 0 to 3 pass the negated halves of the two components of the
 * receiver's K to v and w, then pass the rotation to i. Any other kind only passes the rotation.
 */
package app.screens;

import app.api.StorySticker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleLayerBlock implements Function1 {
    public final int kind;
    /**
     * Supplies only its rotation field, which is read on every invoke, so the current value at
     * call time is what gets applied.
     */
    public final StorySticker scaleInfo;

    public ScaleLayerBlock(StorySticker scaleInfo, int i) {
        this.kind = i;
        this.scaleInfo = scaleInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast happens before the switch, so a wrong argument type fails the same way for
        // every kind.
        j0.S_2 graphicsLayerScope = (j0.S_2) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Halving and negating each component of K means, for example, that components 200
                // and 100 give v(-100) and w(-50).
                graphicsLayerScope.v(-i0.f_2.d(graphicsLayerScope.K) / 2.0F);
                graphicsLayerScope.w(-i0.f_2.b(graphicsLayerScope.K) / 2.0F);
                graphicsLayerScope.i((float) scaleInfo.rotation);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.v(-i0.f_2.d(graphicsLayerScope.K) / 2.0F);
                graphicsLayerScope.w(-i0.f_2.b(graphicsLayerScope.K) / 2.0F);
                graphicsLayerScope.i((float) scaleInfo.rotation);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.v(-i0.f_2.d(graphicsLayerScope.K) / 2.0F);
                graphicsLayerScope.w(-i0.f_2.b(graphicsLayerScope.K) / 2.0F);
                graphicsLayerScope.i((float) scaleInfo.rotation);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.v(-i0.f_2.d(graphicsLayerScope.K) / 2.0F);
                graphicsLayerScope.w(-i0.f_2.b(graphicsLayerScope.K) / 2.0F);
                graphicsLayerScope.i((float) scaleInfo.rotation);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The default kind applies the rotation without the half-size shift.
                graphicsLayerScope.i((float) scaleInfo.rotation);
                return Unit.INSTANCE;
        }
    }
}
