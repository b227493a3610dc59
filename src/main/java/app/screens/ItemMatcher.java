/*
 * A one-argument callback whose behaviour is fixed by mode. Mode 1 applies the captured item's
 * scale and rotation to a graphics layer scope. Every other mode returns whether a StoryElement
 * has the same elementId as the item.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMatcher implements Function1 {

    public final int mode;
    public final StoryElement item;

    public ItemMatcher(StoryElement storyElement, int mode) {
        this.mode = mode;
        this.item = storyElement;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                StoryElement storyElement = (StoryElement) obj;
                Intrinsics.checkNotNullParameter(storyElement, "it");
                // Mode 0 throws on a null argument through checkNotNullParameter, while the
                // default branch skips that check and compares the ids directly.
                return Boolean.valueOf(storyElement.elementId == this.item.elementId);
            case 1:
                j0.S_2 graphicsLayerScope = (j0.S_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // v and w receive minus half of i0.f_2.d and i0.f_2.b applied to K; for 200 and
                // 100 they get -100 and -50. The same scale then goes to both j and l, and the
                // rotation goes to i.
                graphicsLayerScope.v(-i0.f_2.d(graphicsLayerScope.K) / 2.0f);
                graphicsLayerScope.w(-i0.f_2.b(graphicsLayerScope.K) / 2.0f);
                StoryElement storyElement2 = this.item;
                float f = storyElement2.scale;
                graphicsLayerScope.j(f);
                graphicsLayerScope.l(f);
                graphicsLayerScope.i(storyElement2.rotation);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((StoryElement) obj).elementId == this.item.elementId);
        }
    }
}
