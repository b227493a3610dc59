/*
 * Animates toward 1 from the current value without snapping first, using a low-stiffness spring
 * whose damping below 1 overshoots slightly.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/** Rebond élastique léger jusqu'à la valeur 1. */
suspend fun pulseAnimation(animation: Animatable<Float, AnimationVector1D>) {
    animation.animateTo(1f, spring(dampingRatio = 0.55f, stiffness = Spring.StiffnessLow))
}
