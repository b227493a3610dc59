package app.screens

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Ends the framing drag: once every finger of a gesture on the preview has lifted, the preview is
 * no longer being dragged (its guides go away). [FramingDragGesture] sets it while the framing moves.
 */
class FramingTapGesture(
    private val dragging: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            // The transform gesture consumes the moves; only whether a finger is still down matters.
            do {
                val event = awaitPointerEvent()
            } while (event.changes.any { it.pressed })
            dragging.value = false
        }
    }
}
