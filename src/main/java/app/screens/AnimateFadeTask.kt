package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** Fondu : animation de 220 ms vers 1f si visible, sinon passage immédiat à 0f. */
internal suspend fun animateFadeTask(
    visible: Boolean,
    alpha: Animatable<Float, AnimationVector1D>,
) {
    if (visible) {
        alpha.animateTo(1f, animationSpec = tween(durationMillis = 220, easing = transitionEasing))
    } else {
        // Hiding has no animation: alpha is 0 at once and the call returns without suspending.
        alpha.snapTo(0f)
    }
}
