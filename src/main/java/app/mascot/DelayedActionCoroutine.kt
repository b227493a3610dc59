package app.mascot

import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val i: Int,
    private val sounds: SoundPlayer,
    private val stage: AdSlotConfig,
) {
    suspend fun run() {
        // Staggers by index: i = 3 waits 540 ms before playing.
        delay(i * 180L)
        sounds.play(stage.name)
    }
}
