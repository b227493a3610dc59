/*
 * Brings the mascot in: it tries to play the appearance sound, then animates scale and then alpha
 * up to 1.
 */
package app.screens

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.mascot.SoundPlayer
import kotlinx.coroutines.CoroutineScope

class MascotAnimator(val scaleAnimator: Animatable<Float, AnimationVector1D>, val alphaAnimator: Animatable<Float, AnimationVector1D>, val appContext: Context, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      // the sound is optional; a failure must not stop the animation
      runCatching { SoundPlayer(appContext).play("mascotte_apparition") }

      // animateTo suspends until it finishes, so the 260 ms fade starts only after the 450 ms
      // scale-up, about 710 ms overall.
      scaleAnimator.animateTo(1.0F, tween(durationMillis = 450, easing = AtelierCoachHelper.defaultState))
      alphaAnimator.animateTo(1.0F, tween(durationMillis = 260, easing = AtelierCoachHelper.defaultState))
   }
}
