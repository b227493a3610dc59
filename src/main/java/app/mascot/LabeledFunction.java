/*
 * Holds a label and a value and acts according to kind. Kind 0 creates a LabelAnimation as the
 * body of a DisposableEffect, and any other kind logs the label, the value and the bounds of the
 * given layout coordinates to DebugLogger.
 */
package app.mascot;

import core.Unit;
import effects.LabelAnimation;
import functions.Function1;
import intrinsics.Intrinsics;
import layout.ComposeKeys;
import layout.LayoutCoordinates;
import runtime.DisposableEffectScope;

public final class LabeledFunction implements Function1 {

    public final int kind;

    public final String label;

    public final Object value;

    public LabeledFunction(String str, Object obj, int i) {
        this.kind = i;
        this.label = str;
        this.value = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Object obj2 = this.value;
        String str = this.label;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The scope is only checked for null; the animation is built from the label, the
                // constant 2 and the value.
                return new LabelAnimation(str, 2, obj2);
            default:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                DebugLogger.INSTANCE.log(str, obj2, ComposeKeys.boundsOf(coordinates));
                return Unit.INSTANCE;
        }
    }
}
