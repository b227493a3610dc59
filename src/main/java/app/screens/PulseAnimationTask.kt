/*
 * Plays a pulse: scales up to 1.1 in 120 ms, dips to 0.95 in 160 ms, then springs back to 1.0.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

class PulseAnimationTask(private val anim: Animatable<Float, *>) {
    suspend fun run() {
        anim.animateTo(1.1f, tween(120))
        anim.animateTo(0.95f, tween(160))
        anim.animateTo(1.0f, spring(0.6f, 1500.0f))
    }
}
