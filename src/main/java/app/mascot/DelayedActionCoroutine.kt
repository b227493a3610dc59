package app.mascot

import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val i: Int,
    private val sounds: SoundPlayer,
    private val stage: AdSlotConfig,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form MascotTicker launches (an R8 suspend lambda: the trailing completion is unused). */
    constructor(i: Int, sounds: SoundPlayer, stage: AdSlotConfig, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(i, sounds, stage)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Staggers by index: i = 3 waits 540 ms before playing.
        delay(i * 180L)
        sounds.play(stage.name)
    }
}
