package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/// Anime `animatable` vers `-2` en 260 ms sous la courbe `softEasing`.
object InitialFadeDelay {
    suspend fun run(animatable: Animatable<Float, AnimationVector1D>) {
        // The caller is suspended until the 260 ms animation ends or is cancelled.
        animatable.animateTo(-2f, tween(durationMillis = 260, easing = softEasing))
    }
}
