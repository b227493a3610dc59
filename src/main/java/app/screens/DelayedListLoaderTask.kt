package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search effect of MentionHelper.MentionSuggestions (keyed on the query and the user): runs the debounced
 * profile search of [DelayedListLoader] into [state]. The trailing continuation is the one the Java caller hands
 * a coroutine lambda's constructor (always null there).
 */
class DelayedListLoader(
    private val query: String?,
    private val language: String?,
    private val state: MutableState<List<Any?>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedListLoader(query, language, state)
}
