/*
 * Animates the value to zero over 280 ms, starting at once, with the shared easing.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class AnimateValueTask(private val anim: Animatable<Float, *>) {
    suspend fun run() {
        anim.animateTo(0.0f, tween(280, 0, AtelierCoachHelper.easeOutCubicEnd))
    }
}
