/*
 * Delays, then animates the Animatable to 1 over 220 ms.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class DelayedFlashAnimator(private val durationUnits: Int, private val stepCount: Int, private val animator: Animatable<Float, *>) {
    suspend fun run() {
        // For durationUnits 1 and stepCount 3: (4 + 3) * 70 = 490 ms.
        delay((durationUnits * 4 + stepCount) * 70L)
        animator.animateTo(1f, tween(220))
    }
}
