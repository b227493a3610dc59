/*
 * Each time the player's playing state becomes true, starts it with the value range, flag and
 * result callback.
 */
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
    // snapshotFlow emits only changed values, so a repeated true does not restart the player.
    snapshotFlow { player.playingState.value as Boolean }.collect { playing ->
        if (playing) {
            player.start(minValue, maxValue, enabled, onResult)
        }
    }
}
