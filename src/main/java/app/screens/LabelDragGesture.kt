package app.screens

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.modul0.lib.FlexLabel
import app.modul0.lib.Framing
import kotlin.coroutines.Continuation

/**
 * Moves the Flex's caption up and down. While the finger moves, [draggedOffset] holds the caption's
 * height as a fraction of the preview (0 top, 1 bottom), shown in place of the label's own y; when
 * the drag ends it is written into the framing's label and cleared.
 */
class LabelDragGesture(
    private val draggedOffset: MutableState<Double?>,
    private val framing: MutableState<Framing>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(
            onDragStart = { draggedOffset.value = framing.value.label?.y },
            onDragEnd = { commit() },
            onDragCancel = { commit() },
        ) { change, dragAmount ->
            val label = framing.value.label ?: return@detectVerticalDragGestures
            val height = scope.size.height
            if (height > 0) {
                change.consume()
                val y = (draggedOffset.value ?: label.y) + dragAmount / height
                draggedOffset.value = y.coerceIn(0.0, 1.0)
            }
        }
    }

    private fun commit() {
        val y = draggedOffset.value ?: return
        val current = framing.value
        val label = current.label
        if (label != null) {
            framing.value = Framing(
                current.orientation, current.zoom, current.centerX, current.centerY,
                FlexLabel(label.text, y, label.color, label.bg), current.filmMuted,
            )
        }
        draggedOffset.value = null
    }
}
