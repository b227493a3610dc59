package app.mascot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/**
 * Moves progress without animation by step divided by the count.
 */
suspend fun ProgressUpdateJob(progress: Animatable<Float, AnimationVector1D>, step: Float, countState: MutableState<Int>) {
    val value = progress.value
    val count = countState.value
    val safeCount = (if (count < 1) 1 else count).toFloat()
    // For example, value 0.9, step 0.3 and count 2 give 1.05, which is clamped to 1. Counts below
    // 1 act as 1.
    val target = (step / safeCount + value).coerceIn(0.0f, 1.0f)
    progress.snapTo(target)
}
