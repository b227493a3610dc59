/*
 * Replaces the current post's likes with a freshly fetched feed. Any exception, including one from
 * a null post, is ignored.
 */
package app.screens

suspend fun UserRefreshAction(forceRefresh: Boolean, userState: androidx.compose.runtime.MutableState<app.api.HistoryPost?>) {
    try {
        val likes = app.sync.StoryApi.fetchFeed(userState.value!!.id, forceRefresh)
        userState.value = userState.value!!.copy(likes = likes)
    } catch (ignored: Exception) {
    }
}
