package app.screens

import kotlinx.coroutines.delay

class DelayedFlagSetter(private val owner: HlsPlayer) {
    suspend fun run() {
        delay(10000L)
        // After ten seconds, playback is flagged only if the player never became ready.
        if (!owner.isReady) {
            owner.isPlaying.value = true
        }
    }
}
