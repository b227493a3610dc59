/*
 * Settles a drag on one animated float. If the value has moved past a third of the offset in the
 * negative direction, it slides further out and then calls onDone; otherwise it returns to zero.
 */
package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class AnimateOffset(
    private val player: Animatable<Float, AnimationVector1D>,
    private val onDone: () -> Unit,
    private val offset: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // With offset 300 the threshold is -99. So -120 slides to -390 before onDone, while -50
        // settles back to 0.
        if (player.value < -offset.value * 0.33f) {
            player.animateTo(
                -offset.value * 1.3f,
                tween(220, easing = AnimationDefaults.dismissEasing),
            )
            onDone()
        } else {
            player.animateTo(
                0f,
                tween(220, easing = AnimationDefaults.settleEasing),
            )
        }
    }
}
