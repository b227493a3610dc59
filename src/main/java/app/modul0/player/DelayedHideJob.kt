package app.modul0.player

import androidx.compose.runtime.MutableFloatState
import app.sync.PlaybackController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Après un court délai, déplie le lecteur et remet la progression à 0.
 */
internal class DelayedHideJob(
    private val sourceState: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the job is cancelled during these 350 ms, the player is not expanded and progress is
        // not reset.
        delay(350)
        PlaybackController.setPlayerExpanded(true)
        sourceState.floatValue = 0f
    }
}
