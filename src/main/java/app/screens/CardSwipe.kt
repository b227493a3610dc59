package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A result card's swipe: the card follows the finger to the left ("Glisse une carte à gauche :
 * pas ce soir."). Let go past a third of its [width], it leaves the screen and [onSkip] drops the
 * pick; otherwise it springs back.
 */
class CardSwipe(
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val onSkip: () -> Unit,
    private val width: MutableState<Float>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        input.detectHorizontalDragGestures(
            onDragEnd = { settle() },
            onDragCancel = { scope.launch { offset.animateTo(0f, tween(200)) } },
        ) { change, dragAmount ->
            change.consume()
            scope.launch { offset.snapTo((offset.value + dragAmount).coerceAtMost(0f)) }
        }
    }

    private fun settle() {
        val cardWidth = width.value
        scope.launch {
            if (offset.value < -cardWidth / 3f) {
                offset.animateTo(-cardWidth * 1.2f, tween(180))
                onSkip()
            } else {
                offset.animateTo(0f, tween(200))
            }
        }
    }
}
