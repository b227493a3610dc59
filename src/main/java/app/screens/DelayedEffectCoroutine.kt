package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

/** Attend 120 ms, puis ramène la valeur à 0 en 260 ms. */
suspend fun Animatable<Float, AnimationVector1D>.applyDelayedEffect() {
    // The value holds for 120 ms, then eases to 0 over 260 ms.
    delay(120L)
    animateTo(0f, tween(260, easing = AtelierCoachHelper.defaultState))
}
