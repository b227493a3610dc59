/*
 * Waits, then animates the animator to 1 over 320 ms with transitionEasing.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

private suspend fun fadeAfterDelay(
    delayMinutes: Int,
    animator: Animatable<Float, *>
) {
    // delay takes milliseconds, so each unit waits 60 ms; for example, 5 gives 300 ms.
    delay(delayMinutes * 60L)
    animator.animateTo(1f, tween(320, easing = transitionEasing))
}
