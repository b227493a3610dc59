/*
 * Animates the given value from where it currently is up to 1 over 1000 ms, suspending until the
 * animation ends.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Anime la valeur jusqu'à 1 en 1000 ms.
class FadeAnimator(
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        val alpha = 1F
        animatable.animateTo(alpha, animationSpec = tween(1000))
    }
}
