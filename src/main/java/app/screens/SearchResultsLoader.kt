/*
 * Searches public profiles for query and writes the filtered results, follower counts and a status
 * text into shared state. textState is null while a search is running. It is empty for an empty
 * query, holds the query after a search, and holds "!" when the search returned null.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import app.api.PublicProfile
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay

/** Loads search results once the debounce window has elapsed. */
class SearchResultsLoader(
    private val queryState: MutableState<String>,
    private val sourceState: MutableState<String>,
    private val listState: MutableState<List<PublicProfile>>,
    private val textState: MutableState<String?>,
    private val query: String,
    private val allowTimeout: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** SearchScreens' profile-search effect (the trailing completion, as its Java caller passes it, is null). */
    constructor(queryState: MutableState<String>, sourceState: MutableState<String>, listState: MutableState<List<PublicProfile>>,
        textState: MutableState<String?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, query: String,
        allowTimeout: Boolean) : this(queryState, sourceState, listState, textState, query, allowTimeout)
    /**
     * The scope is ignored, so invoke and run behave the same.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    suspend fun run() {
        // The search runs only when the query mode is "users", or when the source is "Tout" and
        // allowTimeout is set. Any other combination clears the list.
        if (!(queryState.value == "users" || (sourceState.value == "Tout" && allowTimeout))) {
            listState.value = emptyList()
            return
        }
        // The 250 ms debounce applies only outside "users" mode. For example, mode "posts" with
        // source "Tout" waits before searching.
        if (queryState.value != "users") delay(250)
        if (query.isEmpty()) {
            listState.value = emptyList()
            textState.value = ""
            return
        }
        textState.value = null
        val profileId = LibraryStore.currentProfile?.id
        val closure = ContentRepository.searchProfiles(query, profileId)
        // A null result is treated as empty for the list, but it is still recorded through the
        // status below.
        val result = (closure ?: emptyList()).filter { !LibraryStore.blockedProfiles.containsKey(it.id) }
        listState.value = result
        // Only profiles that report followers update the shared follower counts. Existing entries
        // for other ids are kept.
        result.forEach { p -> p.followers?.let { LibraryStore.followerCounts[p.id] = it } }
        textState.value = if (closure == null) "!" else query
    }
}
