package app.screens

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import app.modul0.lib.Framing
import kotlin.coroutines.Continuation

/**
 * The pinch and pan of the framing preview: each step of a transform gesture goes to
 * [FramingAdjuster] (it marks the preview as being dragged, zooms and moves the framing's centre,
 * kept so that the film covers the box of [containerSize]).
 */
class FramingDragGesture(
    private val dragging: MutableState<Boolean>,
    private val containerSize: MutableState<IntSize>,
    private val framing: MutableState<Framing>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val adjuster = FramingAdjuster(dragging, containerSize, framing)
        scope.detectTransformGestures { centroid, pan, zoom, rotation ->
            adjuster.invoke(centroid, pan, zoom, rotation)
        }
    }
}
