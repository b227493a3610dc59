/*
 * Runs horizontal drag detection on its receiver. Drag deltas go to a UiCallback and drag end goes
 * to a ViewAction, and both share the scope and the animatable.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.mascot.ViewAction
import app.sync.UiCallback
import androidx.compose.foundation.gestures.detectHorizontalDragGestures

class TransitionRunner(
    private val source: CoroutineScope,

    private val listState: Animatable<Float, AnimationVector1D>,
    private val onComplete: () -> Unit,
    private val durationState: MutableState<Int>

) {
    suspend fun v0.D_2.run() {
        // detectHorizontalDragGestures keeps handling gestures until its coroutine is cancelled,
        // so run does not return normally; the casts depend on both objects implementing these
        // function types.
        detectHorizontalDragGestures(onDragEnd = ViewAction(source, listState, onComplete, durationState, 6) as () -> Unit, onHorizontalDrag = UiCallback(source, 1, listState) as (androidx.compose.ui.input.pointer.PointerInputChange, Float) -> Unit)
    }
}
