package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The Java launch form of [SeanceFetcher] (LoadTask kind 1). [completion] is R8's (unused). */
class SeanceFetchTask(
    private val sink: (StoryElement) -> Unit,
    private val onDone: () -> Unit,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SeanceFetcher(sink, onDone, errorState).run()
}
