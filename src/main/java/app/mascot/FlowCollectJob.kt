/*
 * Feeds horizontal drags on the pointer scope into two handlers that share the progress
 * animatable. Each drag movement goes to a ProgressLambda, and the end of a drag runs a
 * MediaDownloadAction. The function suspends while gesture detection runs.
 */
package app.mascot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun FlowCollectJob(actionScope: PointerInputScope, scope: CoroutineScope, progress: Animatable<Float, AnimationVector1D>, config: Easing, enabled: Boolean, flagState: Animatable<Float, AnimationVector1D>, messageState: MutableState<Int>) {
    // scope must be a ContextScope, or this cast throws.
    val action = MediaDownloadAction(scope as kotlinx.coroutines.internal.ContextScope, progress, config, enabled, flagState)
    val lambda = ProgressLambda(scope, progress, messageState, 0)
    actionScope.detectHorizontalDragGestures(onDragEnd = { action.invoke() }, onHorizontalDrag = { change, amount -> lambda.invoke(change, amount) })
}
