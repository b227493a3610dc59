package app.screens

import androidx.compose.animation.core.tween
import kotlinx.coroutines.launch

suspend fun AnimateAction(
    scope: kotlinx.coroutines.CoroutineScope,
    handle: app.ui.host.AnimationHost,
    animated: Boolean,
    alphaAnimation: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    scaleAnimation: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
) {
    (handle as app.ui.host.AnimationHostImpl).trigger(0)
    if (!animated) {
        // Scale runs in its own coroutine so it plays alongside the 550 ms fade, which this call
        // awaits.
        scope.launch { AnimateScaleAction(scaleAnimation) }
        alphaAnimation.animateTo(1f, tween(550, 0, DialogComposables.dialogEasing))
    }
}
