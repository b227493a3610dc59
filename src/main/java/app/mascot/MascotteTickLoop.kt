package app.mascot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MascotteTickLoop(
    private val startId: Int,
    private val repository: SoundPlayback,
) : suspend (CoroutineScope) -> Unit {
    /** The form MascotTicker launches (an R8 suspend lambda: the trailing completion is unused). */
    constructor(startId: Int, repository: SoundPlayback, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(startId, repository)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Attend jusqu'à 15 × 20 ms que la voix soit connue, puis lance le rappel.
        val maxRetries = 15
        // Polls every 20 ms for about 300 ms at most. If the voice never appears, the callback
        // never runs.
        for (i in 0 until maxRetries) {
            if (startId in VoicePlayer.knownVoices) {
                repository.invoke()
                return
            }
            delay(20L)
        }
    }
}
