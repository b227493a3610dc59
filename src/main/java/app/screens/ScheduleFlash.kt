/*
 * Waits a delay staggered by the multiplier, then animates the flash value to 1 with a bouncy
 * tween.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun ScheduleFlash(multiplier: Int, flashState: Animatable<Float, *>) {
    // Each step adds 30 ms, so a multiplier of 3 waits 90 ms.
    delay(multiplier * 30L)
    val spec = tween<Float>(
        durationMillis = 220,
        easing = ChapterRenderer.BouncySpring,
    )
    flashState.animateTo(1f, spec)
}
