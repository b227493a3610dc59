package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class FloatAnimator(
    private val first: Animatable<Float, AnimationVector1D>,
    private val second: Animatable<Float, AnimationVector1D>,
    private val onFinished: () -> Unit,
) {

    suspend fun run() {
        // Sequential: second starts after first ends, and onFinished runs after both.
        first.animateTo(0f, tween(120))
        second.animateTo(0f, tween(220))
        onFinished()
    }
}
