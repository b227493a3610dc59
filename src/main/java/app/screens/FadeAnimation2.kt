/*
 * Animates the given float animator to 1 over 200 milliseconds, using the ease-out curve from
 * AtelierCoachHelper.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

private suspend fun fadeAnimation2(animator: Animatable<Float, *>) {
    animator.animateTo(1f, tween(200, easing = AtelierCoachHelper.easeOutCubicEnd))
}
