package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The range bar's tap handler: a tap sets the value at the tapped place (SliderValueHandler maps the x position
 * over the track, [start] to [start] + [range]). Only the tap handler is given; the others keep their defaults.
 */
class RenderTransform(
    private val writer: MutableState<*>,
    private val start: Double,
    private val range: Double,
    private val barWidth: Float,
    private val trackWidth: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        val onTap = SliderValueHandler(writer, start, range, barWidth, trackWidth) as (Offset) -> Unit
        scope.detectTapGestures(onTap = onTap)
    }
}
