/*
 * Animates a pulse in or out by expanded; reduced removes the scale motion, and alpha runs in a
 * launched child so it overlaps the scale tween.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mastelio ir skaidrumo animacija pagal išskleidimo būseną.
 */
suspend fun CoroutineScope.pulseAnimator(
    expanded: Boolean,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    reduced: Boolean,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    visibleState: MutableState<Boolean>
) {
    if (!expanded) {
        // Collapsing does nothing if alpha is already 0 or below.
        if (alphaAnimatable.`value` > 0f) {
            launch {
                AnimateValueTask(alphaAnimatable).run()
            }
            if (!reduced) {
                scaleAnimatable.animateTo(1.5f, tween(280, easing = AtelierCoachHelper.easeOutCubicEnd))
            }
        }
    } else {
        val defaultState = AtelierCoachHelper.defaultState
        // Expanding only starts when visibleState is false; this code never changes visibleState
        // itself.
        if (!visibleState.`value`) {
            // With reduced, the scale starts at 1.0, so the 280 ms scale tween changes nothing and
            // only the fade shows.
            val startScale = if (reduced) 1.0F else 1.35F
            scaleAnimatable.snapTo(startScale)
            alphaAnimatable.snapTo(0f)
            launch {
                alphaAnimatable.animateTo(1f, tween(200, easing = AtelierCoachHelper.easeOutCubicEnd)) // FadeAnimation2.kt's body
            }
            scaleAnimatable.animateTo(1.0f, tween(280, easing = AtelierCoachHelper.easeOutCubicEnd))
        }
    }
}
