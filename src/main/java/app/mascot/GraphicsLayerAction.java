/*
 * Sets graphics-layer properties from an animated factor and a state value, choosing the behaviour
 * by mode. Mode 0 slides the layer horizontally by the factor times the integer state. Any other
 * mode rotates by the factor only when the state string is "ESSAI", scales up uniformly as the
 * factor drops below -4, and pivots at fraction (0, 1) of the layer.
 */
package app.mascot;

import animation.AnimatableValue;
import animation.AnimationSpecDefaults;
import app.screens.AtelierCoachHelper;
import graphics.ColorUtils;
import graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ranges.Ranges;
import runtime.MutableState;
import runtime.State;

/** Graphics-layer lambdas driven by an animated factor and a state value. */
public final class GraphicsLayerAction implements Function1 {
    public final int mode;
    public final AnimatableValue factor;
    public final MutableState state;

    public GraphicsLayerAction(AnimatableValue factor, MutableState state, int mode) {
        this.mode = mode;
        this.factor = factor;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit done = Unit.INSTANCE;
        AnimatableValue factor = this.factor;
        State value = this.state;
        int mode = this.mode;
        GraphicsLayerScope $this$graphicsLayer = (GraphicsLayerScope) p0;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                // Translation is factor times the integer state: factor 0.5 with state 40 moves
                // the layer 20px.
                $this$graphicsLayer.setTranslationX(((Number) factor.getValue()).floatValue() * ((Number) value.getValue()).intValue());
                return done;
            }
            default: {
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                AnimationSpecDefaults defaults = AtelierCoachHelper.defaultState;
                // When the state is anything other than "ESSAI", the rotation stays fixed at -4
                // degrees and the factor is ignored.
                $this$graphicsLayer.setRotationZ(Intrinsics.areEqual((String) value.getValue(), "ESSAI") ? ((Number) factor.getValue()).floatValue() : -4f);
                // Scale is 1 + 0.016 * max(0, -4 - factor): a factor of -10 gives 1.096, and any
                // factor of -4 or more gives 1.
                $this$graphicsLayer.setScaleX(Ranges.coerceAtLeast(-4f - ((Number) factor.getValue()).floatValue(), 0f) * 0.016f + 1f);
                // scaleY copies scaleX, so the scaling is always uniform.
                $this$graphicsLayer.setScaleY($this$graphicsLayer.scaleX);
                $this$graphicsLayer.setTransformOrigin(ColorUtils.transformOrigin(0f, 1f));
                return done;
            }
        }
    }
}
