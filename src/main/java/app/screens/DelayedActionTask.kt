/*
 * Starts pulseAnimation on the caller's scope so it runs alongside the pause rather than delaying
 * it.
 */
package app.screens

import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Lance l'animation, puis déclenche l'action après 2,4 s.

internal suspend fun delayedActionTask(
    scope: CoroutineScope,
    onAuthenticate: () -> Boolean,
    sync: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>,
) {
                            scope.launch {
                                pulseAnimation(sync)
                            }
                            delay(2400)
        // The Boolean that onAuthenticate returns is discarded.
        onAuthenticate()
}
