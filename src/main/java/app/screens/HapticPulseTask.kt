/*
 * Waits a delay scaled by durationSteps, animates the animator to 1 through keyframes (0.9 at 170
 * ms, 1.05 at 270 ms, 380 ms in all), stores tag under "1" in Prefs, then requests a confirm
 * haptic.
 */
package app.screens

import android.app.Activity
import android.content.Context
import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import app.api.Prefs
import kotlinx.coroutines.delay

/**
 * Pulsation : attente échelonnée selon [durationSteps], animation en keyframes
 * vers 1, puis enregistrement de [tag] et retour haptique de confirmation.
 */
class HapticPulseTask(
	private val enabled: Boolean, private val durationSteps: Int, private val animator: Animatable<Float, AnimationVector1D>,
	private val tag: String, private val context: Context,
) {
	suspend operator fun invoke() {
		if (!enabled) return
		// Each step adds 120 ms to a 250 ms base, so 3 steps wait 610 ms.
		delay(durationSteps * 120L + 250L)
		animator.animateTo(
			1f,
			animationSpec = keyframes {
				durationMillis = 380; 0.9f at 170; 1.05f at 270
			})
		Prefs.put("1", tag)
		runCatching {
			(context as? Activity)?.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
		}
	}
}
