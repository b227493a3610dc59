package app.screens

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * The touches on one element of the story canvas (InviteStoryScreen variant 1, keyed on the element and
 * the canvas size [widthPx] x [heightPx]). A touch selects the element; a text touched again once selected opens
 * in the text editor. One finger moves it, two also scale and turn it; while it moves the trash target shows
 * ([dragging]), and [overTrash] says whether the element sits on it (the bottom centre of the canvas), where
 * letting go removes it from [elements]. Positions are fractions of the canvas, as the canvas places them.
 */
class ElementGestures(
    private val element: StoryElement,
    private val elements: SnapshotStateList<StoryElement>,
    private val selection: MutableState<Long?>,
    private val dragging: MutableState<Boolean>,
    private val widthPx: Float,
    private val heightPx: Float,
    private val overTrash: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") music: MutableState<*>,
    private val textEditor: MutableState<StoryElement?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            val wasSelected = selection.value == element.elementId
            selection.value = element.elementId
            var moved = false
            do {
                val event = awaitPointerEvent()
                val pan = event.calculatePan()
                val zoom = event.calculateZoom()
                val rotation = event.calculateRotation()
                if (pan != Offset.Zero || zoom != 1f || rotation != 0f) {
                    if (!moved) {
                        moved = true
                        dragging.value = true
                    }
                    val updated = move(pan, zoom, rotation) ?: break
                    overTrash.value = updated.y > 0.85f && abs(updated.x - 0.5f) < 0.15f
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            } while (event.changes.any { it.pressed })
            if (moved) {
                if (overTrash.value) {
                    elements.removeAll { it.elementId == element.elementId }
                    selection.value = null
                }
                dragging.value = false
                overTrash.value = false
            } else if (wasSelected && element.kind == "text") {
                textEditor.value = elements.firstOrNull { it.elementId == element.elementId }
            }
        }
    }

    /** The element as it stands in [elements], moved by [pan] pixels, scaled by [zoom], turned by [rotation] degrees. */
    private fun move(pan: Offset, zoom: Float, rotation: Float): StoryElement? {
        val index = elements.indexOfFirst { it.elementId == element.elementId }
        if (index < 0 || widthPx <= 0f || heightPx <= 0f) return null
        val e = elements[index]
        val updated = StoryElement(
            e.elementId, e.kind, e.text, e.url,
            (e.x + pan.x / widthPx).coerceIn(0f, 1f), (e.y + pan.y / heightPx).coerceIn(0f, 1f),
            (e.scale * zoom).coerceIn(0.3f, 5f), e.rotation + rotation,
            e.color, e.font, e.background, e.size, e.variant, e.mentions, e.mentionNames,
        )
        elements[index] = updated
        return updated
    }
}
