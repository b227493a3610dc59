/*
 * Loads the comments for a key into the list state, or an empty list when the key or the result is
 * null.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository

internal suspend fun CachedListLoader(
    cacheKey: String?,
    listState: MutableState<List<*>>,
) {
    val nextList = cacheKey?.let { ContentRepository.instance.fetchComments(it) as List<*>? } ?: emptyList<Any>()
    listState.value = nextList
}
