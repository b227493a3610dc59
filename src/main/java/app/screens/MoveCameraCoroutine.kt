package app.screens

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The range bar's drag handler: while the bar is dragged, the value follows the finger (RangeDragHandler: the x
 * position over the track, [start] to [start] + [range]). Only the drag handler is given.
 */
class MoveCameraCoroutine(
    private val writer: MutableState<*>,
    private val start: Double,
    private val range: Double,
    private val barWidth: Float,
    private val trackWidth: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        val onDrag = RangeDragHandler(writer, start, range, barWidth, trackWidth) as (PointerInputChange, Float) -> Unit
        scope.detectHorizontalDragGestures(onHorizontalDrag = onDrag)
    }
}
