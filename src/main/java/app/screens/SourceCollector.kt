package app.screens

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import app.mascot.LongConsumerLambda
import kotlinx.coroutines.CoroutineScope

/** Writes each frame's time (nanoseconds) into [source], for as long as the effect runs. */
class SourceCollector(
    private val source: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the effect is cancelled.
        while (true) {
            withFrameNanos(LongConsumerLambda(source, 3) as (Long) -> Any?)
        }
    }
}
