/*
 * Animates the value linearly to 1 with no delay, then runs the callback.
 */
package app.screens

suspend fun animateAlpha(
    loader: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    config: Float,
    callback: () -> Unit
) {
    // config is in seconds: 0.5 gives a 500 ms tween.
    loader.animateTo(
        1.0f,
        androidx.compose.animation.core.tween((config * 1000).toInt(), 0, androidx.compose.animation.core.LinearEasing)
    )
    callback()
}
