/*
 * Runs a closing transition: the intro animation heads to 0 in a child coroutine while the page
 * animation goes to 1, then the selected share target is cleared and onComplete runs.
 */
package app.mascot

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadingAnimationCoroutine(
    private val keepLayout: Boolean,
    private val pageState: Animatable<Float, AnimationVector1D>,
    private val onComplete: () -> Unit,
    private val introState: Animatable<Float, AnimationVector1D>,
) {
    suspend fun CoroutineScope.run() {
        // The intro animation is launched, not awaited, so onComplete may fire before it finishes.
        launch { introState.animateTo(0f, tween(responseModifier)) }
        // Only the page animation is awaited; with keepLayout it jumps to 1 at once.
        if (keepLayout) pageState.snapTo(1f) else pageState.animateTo(1f, tween(responseModifier, easing = androidx.compose.animation.core.LinearOutSlowInEasing))
        ShareTargets.selectedTarget = null
        onComplete()
    }

    private val responseModifier = 160
}
