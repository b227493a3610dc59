/*
 * Plays a press bounce when repeat is nonzero: scale dips to 0.86, overshoots to 1.08, then
 * springs back to 1, while ZoomAlphaAnimation runs alongside in a launched child.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.zoomAnimator(
    repeat: Int,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>
) {
    if (repeat == 0) return
    launch {
        ZoomAlphaAnimation(alphaAnimatable)
    }
    // The two tweens take 280 ms before the spring.
    scaleAnimatable.animateTo(0.86f, tween(durationMillis = 120))
    scaleAnimatable.animateTo(1.08f, tween(durationMillis = 160))
    scaleAnimatable.animateTo(
        1f,
        spring(dampingRatio = 0.6f, stiffness = 1500f)
    )
}
