package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope

/**
 * The surprise panel's draw, launched again for each new value of [draw]: turns the card back,
 * loads the next surprise pick for the chosen duration and mood, and flips the card to show it
 * (AnimatedRevealTask does the work).
 */
class SurpriseDraw(
    private val flip: Animatable<Float, AnimationVector1D>,
    private val duration: String,
    private val mood: String,
    private val haptics: HapticFeedback,
    private val draw: MutableState<Int>,
    private val chosen: MutableState<Pair<PickEntry?, String?>?>,
    private val last: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnimatedRevealTask(flip, duration, mood, haptics, draw, chosen, last).run()
    }
}

/** The overshooting curve of the card's flip to its face (TonightScreen.glow, cubic-bezier 0.34, 1.56, 0.64, 1). */
internal val revealEasing: Easing = CubicBezierEasing(0.34f, 1.56f, 0.64f, 1f)
