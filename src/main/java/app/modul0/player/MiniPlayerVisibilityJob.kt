package app.modul0.player

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.api.Prefs
import app.sync.PlaybackController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Anime la progression du mini-lecteur vers [targetValue], puis enregistre sa
 * position (en haut ou non) et remet la progression à 0.
 */
internal class MiniPlayerVisibilityJob(
    private val targetValue: Float,
    private val miniPlayerAtTop: Boolean,
    private val sourceState: MutableFloatState,
    private val visibleState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched by the mini player's drag end (SearchProfilesState) as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This is a 420 ms tween that writes the state on each frame. If it is cancelled
        // mid-animation, nothing below runs and no position is saved.
        animate(
            sourceState.floatValue,
            targetValue,
            animationSpec = tween(420, easing = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)),
        ) { value, _ -> sourceState.floatValue = value }
        visibleState.value = miniPlayerAtTop
        PlaybackController.miniPlayerAtTop.value = miniPlayerAtTop
        // The position is saved only after the animation has finished.
        Prefs.put(miniPlayerAtTop, "miniPlayerAtTop")
        // Progress is reset only after the position has been published and saved.
        sourceState.floatValue = 0f
    }
}
