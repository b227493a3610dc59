package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A reaction bubble's life (ChapterRenderer.ReactionList's LaunchedEffect block, keyed on the bubble's animatable): its
 * progress runs evenly from 0 to 1 over the 2.6 s the bubble stays in ReactionStore.reactions (RemoveItemCoroutine),
 * the list drawing the pop-in from the first 12 % and the fade-out from the last quarter. The completion is not used.
 */
class ProgressAnimation(
    private val progress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(1f, tween(2600, easing = LinearEasing))
    }
}
