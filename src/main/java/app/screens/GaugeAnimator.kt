/*
 * Plays a short shake on the shared rotation animatable as three chained tweens; each animateTo
 * suspends until it finishes, so the steps run in order, about 260 ms in total (78 + 78 + 104).
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class GaugeAnimator(val rotation: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // short shake: swing one way, then the other, then settle at rest
      rotation.animateTo(-5.0F, tween(durationMillis = 78, easing = gaugeEasing))
      rotation.animateTo(4.0F, tween(durationMillis = 78, easing = gaugeEasing))
      rotation.animateTo(0.0F, tween(durationMillis = 104, easing = gaugeEasing))
   }
}
