package app.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a vertical drag launches on a story's volume: [adjustVolume] by the drag's [delta]
 * (UiCallback variant 1).
 */
class VolumeAdjuster(
    private val volume: Animatable<Float, AnimationVector1D>,
    private val delta: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adjustVolume(volume, delta)
}
