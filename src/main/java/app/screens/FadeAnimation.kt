/*
 * When enabled, jumps the value to 0.6 and springs it back to 1 with an underdamped, bouncy
 * spring; when disabled, it leaves the value untouched.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

suspend fun fadeAnimation(enabled: Boolean, animation: Animatable<Float, AnimationVector1D>) {
    if (enabled) {
        animation.snapTo(0.6f)
        animation.animateTo(1f, spring(dampingRatio = 0.45f, stiffness = Spring.StiffnessMediumLow))
    }
}
