/*
 * Returns scale, then alpha, to 1: the 320 ms alpha tween starts only after the scale spring
 * settles, since both calls suspend in sequence.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/**
 * Abi animacijas grąžina į 1.
 */
suspend fun pressBounceAnimator(
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>
) {
    scaleAnimatable.animateTo(1.0f, spring(0.62f, 140.0f))
    alphaAnimatable.animateTo(1.0f, tween(320))
}
