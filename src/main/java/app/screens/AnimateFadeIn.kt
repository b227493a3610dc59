/*
 * Fades the Animatable up to 1, taking 320 ms when value2 is non-null and 200 ms otherwise.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

internal suspend fun animateFadeIn(animated: Animatable<Float, *>, value2: Any?) {
    val dur = if (value2 != null) 320 else 200
    val spec = tween<Float>(dur, easing = AtelierCoachHelper.defaultState)
    animated.animateTo(1f, spec)
}
