/*
 * Starts the fade-in and delayed fade-in in the caller's scope, then runs the reveal progress to 1
 * on the current coroutine.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the enter reveal and fade animations together. */
class LaunchAndAnimate(
    private val progressState: Animatable<Float, AnimationVector1D>,
    private val firstState: Animatable<Float, AnimationVector1D>,
    private val spec: i0.d_2,
    private val visibleState: Animatable<Float, AnimationVector1D>
) {
    /**
     * run returns once the 460 ms progress tween ends. The two launched animations are not
     * awaited.
     */
    suspend fun run(scope: CoroutineScope) {
        scope.launch {
            animateFadeIn(firstState, spec)
        }
        scope.launch {
            delayedFadeIn(visibleState)
        }
        progressState.animateTo(1f, tween(460, easing = AtelierCoachHelper.defaultState))
    }
}
