package app.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * A graphicsLayer block that reads an animated state when the layer is drawn, so the animation only redraws the
 * layer. [kind] 6: the state is a scale applied to both axes (ActionBar.PressAnimatedButton's press shrink).
 */
class StateBlock(private val state: State<*>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        when (kind) {
            6 -> {
                val scale = (state.value as Number).toFloat()
                layer.scaleX = scale
                layer.scaleY = scale
            }
            else -> throw IllegalArgumentException("StateBlock kind $kind is written nowhere")
        }
    }
}
