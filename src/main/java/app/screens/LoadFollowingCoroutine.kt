/*
 * Fills listState with posts, but only for adult users. The filter value chooses between an
 * unfiltered fetch and a fetch limited to followed ids. For non-adults the list is left unchanged.
 */
package app.screens

import app.api.ApiClient2
import app.api.HistoryPost
import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository
import Q.MutableState

suspend fun loadFollowing(filterState: MutableState<String>, listState: MutableState<List<HistoryPost>>) {
    if (!LibraryStore.isAdult()) {
        return
    } else {
        // Any filter other than "following" fetches with a null id list. A null result from either
        // branch becomes an empty list.
        listState.value = if (!filterState.value.equals(other = "following")) {
            val api = ApiClient2.FIVE
            val session = AppRepository.sessionPair(LibraryStore)
            api.getPosts(null as List<String>?, session)
        } else {
            val following = LibraryStore.followingIds().toList()
            // With no followed ids, no request is made.
            if (following.isEmpty()) {
                emptyList()
            } else {
                val api = ApiClient2.FIVE
                val session = AppRepository.sessionPair(LibraryStore)
                api.getPosts(following, session)
            }
        } ?: emptyList<HistoryPost>()
    }
}
