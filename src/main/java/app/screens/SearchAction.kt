/*
 * Fetches channel content for the query, putting the pair's first list in itemsState and its
 * second in extrasState. Any exception's message, or its text, goes to errorState.
 */
package app.screens

import app.api.ApiClient2

suspend fun SearchAction(query: String, itemsState: androidx.compose.runtime.MutableState<List<app.api.CreatorVideo>>, extrasState: androidx.compose.runtime.MutableState<List<app.api.CreatorVideo>>, errorState: androidx.compose.runtime.MutableState<String?>) {
    try {
        val pair = ApiClient2.THREE.getChannelContent(query)
        itemsState.value = pair.first
        extrasState.value = pair.second
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
}
