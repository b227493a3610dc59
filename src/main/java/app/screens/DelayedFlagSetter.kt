package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Ten seconds after the segment player starts: if it is still not ready, it is marked playing. */
class DelayedFlagSetter(
    private val owner: HlsPlayer,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(10000L)
        if (owner.ready.value != true) {
            owner.playing.value = true
        }
    }
}
