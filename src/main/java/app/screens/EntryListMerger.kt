/*
 * Sends the typed text as a profile message for key and appends the returned comment to the shared
 * comment list. It can be launched as a coroutine block through invoke or called directly through
 * run. loadingState is reset at the end, except when the coroutine is cancelled.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import app.api.ClipComment
import app.sync.StoryApi

/** Sends a message and appends it to the entry list. */
class EntryListMerger(
    private val key: String,
    private val textState: MutableState<String>,
    private val listState: MutableState<List<ClipComment>?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java launch form (LaunchAction): [completion] is not used. */
    constructor(key: String, textState: MutableState<String>, listState: MutableState<List<ClipComment>?>, errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(key, textState, listState, errorState, loadingState)
    /**
     * This lets the object be passed wherever a suspend CoroutineScope block is expected, and it
     * ignores the scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        try {
            val response = StoryApi.sendProfileMessage(key, textState.value)
            // A null list, meaning nothing has been loaded yet, is treated as empty, so the first
            // sent message yields a one-item list.
            val current = listState.value ?: emptyList()
            listState.value = current + response
            // The draft is cleared only after a successful send, so a failed send keeps the user's
            // text.
            textState.value = ""
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic handler so it is not shown as an error,
            // and loadingState is left unchanged.
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: e.toString()
        }
        loadingState.value = false
    }
}
