package app.catalog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

/**
 * The graphics layer of a "Ce soir" result card: it rises and fades in with [appear] (0 to 1),
 * follows the swipe [offset], tilting and fading as it nears its own [width].
 */
class SwipeLayer(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val appear: Animatable<Float, AnimationVector1D>,
    private val width: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val shown = appear.value
        val moved = offset.value
        val share = (abs(moved) / width.value.coerceAtLeast(1f)).coerceAtMost(1f)
        layer.translationX = moved
        layer.translationY = (1f - shown) * 24f * layer.density
        layer.rotationZ = moved / width.value.coerceAtLeast(1f) * 8f
        layer.alpha = shown * (1f - share * 0.6f)
    }
}
