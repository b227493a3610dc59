/*
 * Plays a short entrance sequence, in which a fade to 1 runs alongside three chained pulse steps,
 * unless the visibility counter is zero.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun introAnimation(
    scope: CoroutineScope,
    pulseAnimator: Animatable<Float, *>,
    visibilityState: MutableIntState,
    fadeAnimator: Animatable<Float, *>,
) {
    if (visibilityState.intValue == 0) return
    // This is launched in the caller's scope so that the 160 ms fade runs at the same time as the
    // pulse steps instead of before them.
    scope.launch { fadeAnimator.animateTo(1f, tween(160, easing = AtelierCoachHelper.easeOutCubicEnd)) }
    // Each pulse step waits for the previous one, so the pulse goes to -9, then 1, then -4 over 90
    // + 126 + 144 = 360 ms.
    pulseAnimator.animateTo(-9f, tween(90, easing = AtelierCoachHelper.easeOutCubicEnd))
    pulseAnimator.animateTo(1f, tween(126, easing = AtelierCoachHelper.easeOutCubicEnd))
    pulseAnimator.animateTo(-4f, tween(144, easing = AtelierCoachHelper.easeOutCubicEnd))
}
