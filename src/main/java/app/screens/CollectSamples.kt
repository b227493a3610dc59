package app.screens

import androidx.compose.runtime.snapshotFlow
import app.mascot.WebPlayerState

private suspend fun CollectSamples(
    player: WebPlayerState?,
    minValue: Double,
    maxValue: Double,
    enabled: Boolean,
    onResult: () -> Unit,
) {
    if (player == null) return
    snapshotFlow { player.isPlaying }.collect { playing ->
        if (playing) {
            // Runs inside collect, so later playing changes wait until ProgressWatcher returns.
            ProgressWatcher(player, minValue, maxValue, enabled, onResult)
        }
    }
}
