/*
 * Waits 140 ms, then fades the Animatable to 1 over 300 ms with the shared default easing.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun delayedFadeIn(animatable: Animatable<Float, *>) {
    delay(140)
    val animSpec = tween<Float>(durationMillis = 300, easing = AtelierCoachHelper.defaultState)
    animatable.animateTo(1f, animSpec)
}
