/*
 * Animates the given value back to zero over 240 ms with a cubic ease-out, suspending until the
 * animation finishes.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.tween

suspend fun scrollDelay(
    animatable: Animatable<Float, AnimationVector1D>,
) {
    val value = 0f
    animatable.animateTo(value, tween(240, easing = EaseOutCubic))
}
