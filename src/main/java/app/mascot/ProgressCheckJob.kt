package app.mascot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Settles the progress animatable: a value above 0.25 launches the shared animation. A value of
 * 0.25 or less animates back to 0 over 160 ms with the given easing.
 */
suspend fun ProgressCheckJob(progress: Animatable<Float, AnimationVector1D>, config: Easing, host: CoroutineScope, animate: Boolean, fadeState: Animatable<Float, AnimationVector1D>) {
    if (progress.value > 0.25f) {
        MascotShareHelpers.launchAnimation(host, animate, progress, fadeState)
    } else {
        val spec = tween<Float>(160, easing = config)
        progress.animateTo(0.0f, spec)
    }
}
