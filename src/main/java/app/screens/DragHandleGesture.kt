package app.screens

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The pointer input of a trim handle ([StoryUiKt.rangeSliderRow]): a horizontal drag reports each move's amount in
 * pixels to the current onDrag and its end (or cancellation) to the current onDragEnd. The callbacks are read
 * through their remembered states, so the block stays the same while the callers pass new lambdas.
 */
class DragHandleGesture(
    private val onDragEnd: State<() -> Unit>,
    private val onDrag: State<(Float) -> Unit>,
) : suspend (PointerInputScope) -> Unit {
    /** As rangeSliderRow builds it, with the suspend lambda's completion (null). */
    constructor(onDragEnd: State<() -> Unit>, onDrag: State<(Float) -> Unit>, completion: Continuation<*>?) :
        this(onDragEnd, onDrag)

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectHorizontalDragGestures(
            onDragEnd = { onDragEnd.value() },
            onDragCancel = { onDragEnd.value() },
        ) { change, dragAmount ->
            change.consume()
            onDrag.value(dragAmount)
        }
    }
}
