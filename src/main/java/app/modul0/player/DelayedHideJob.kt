package app.modul0.player

import androidx.compose.runtime.MutableFloatState
import app.sync.PlaybackController
import app.mascot.HomeScreenLambda
import kotlinx.coroutines.delay

/**
 * Après un court délai, déplie le lecteur et remet la progression à 0.
 */
internal class DelayedHideJob(
    private val sourceState: MutableFloatState,
) {
    suspend fun run() {
        // If the job is cancelled during these 350 ms, the player is not expanded and progress is
        // not reset.
        delay(350)
        PlaybackController.setPlayerExpanded(true)
        HomeScreenLambda.setProgressValue(sourceState, 0f)
    }
}
