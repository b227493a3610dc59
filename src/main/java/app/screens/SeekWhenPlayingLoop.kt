/*
 * While its scope is active, polls the music player every 250 ms. Each time the player is playing
 * with currentPosition at or past startPositionSeconds, it seeks to startPositionMillis.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

class SeekWhenPlayingLoop(
    private val musicPlayer: MusicPlayer,
    private val startPositionSeconds: Int,
    private val startPositionMillis: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(250L)
            // A null player ends the loop for good; the task does not wait for a player to appear.
            val player = musicPlayer.player ?: return
            try {
                if (player.isPlaying && player.currentPosition >= startPositionSeconds) {
                    // A failed check or seek only skips this tick, and polling continues.
                    player.seekTo(startPositionMillis)
                }
            } catch (e: Exception) {
                // player errors are ignored; the loop keeps polling
            }
        }
    }
}
