/*
 * Gives long-press haptic feedback and, unless already animated, pulses the scale while suspending
 * on a 550 ms alpha fade to 1.
 */
package app.screens

import androidx.compose.animation.core.tween
import kotlinx.coroutines.launch

suspend fun AnimateAction(
    scope: kotlinx.coroutines.CoroutineScope,
    handle: androidx.compose.ui.hapticfeedback.HapticFeedback,
    animated: Boolean,
    alphaAnimation: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    scaleAnimation: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
) {
    handle.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
    if (!animated) {
        // Launched in the scope so the pulse runs alongside the fade instead of delaying it.
        scope.launch { pulseAnimation(scaleAnimation) }
        alphaAnimation.animateTo(1f, tween(550, 0, DialogComposables.dialogEasing))
    }
}
