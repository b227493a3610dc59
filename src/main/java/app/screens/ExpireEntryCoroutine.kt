package app.screens

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** A tap's (time, offset) [entry] is taken out of [entries] again 3.6 s after it was added. */
class ExpireEntryCoroutine(
    private val entries: MutableList<Pair<Long, Offset>>,
    private val entry: Pair<Long, Offset>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3600L)
        // The exact instance is removed, so an equal entry added later stays.
        entries.remove(entry)
    }
}
