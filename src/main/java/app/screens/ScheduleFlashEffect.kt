package app.screens

import androidx.compose.animation.core.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch form of [ScheduleFlash] (ReactionRing's LaunchedEffect block, keyed on the button's
 * [index] and its [flashState]): the R8 suspend-lambda class the Java caller builds, completion unused.
 */
class ScheduleFlashEffect(
    private val index: Int,
    private val flashState: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScheduleFlash(index, flashState)
}
