/*
 * Clears the results first, then, after a short wait, searches profiles for a non-empty query; a
 * null search result becomes an empty list.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import kotlinx.coroutines.delay

internal suspend fun DelayedListLoader(query: String?, language: String?, state: MutableState<List<Any?>?>) {
    state.value = null
    if (query == null || query.isEmpty()) return
    // short debounce before searching
    delay(180)
    state.value = ContentRepository.searchProfiles(query, language) ?: emptyList()
}
