package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A result card's entrance, run once when the card enters the screen: the cards come in one after
 * the other ([index] staggers them), [appear] going from 0 to 1. With animations turned off the
 * card starts at 1 and nothing moves.
 */
class CardEntrance(
    private val index: Int,
    private val appear: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (appear.value >= 1f) return
        delay(90L * index)
        appear.animateTo(1f, tween(durationMillis = 320, easing = entranceEasing))
    }
}

/** The result cards' curve, the one of the chips' lift (TonightScreen.Content). */
private val entranceEasing = CubicBezierEasing(0.165f, 0.84f, 0.44f, 1f)
