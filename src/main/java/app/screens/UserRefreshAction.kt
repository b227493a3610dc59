package app.screens

suspend fun UserRefreshAction(forceRefresh: Boolean, userState: androidx.compose.runtime.MutableState<app.api.HistoryPost?>) {
    // Any failure, including a null user, is swallowed and leaves the user unchanged.
    try {
        val likes = app.sync.StoryApi.fetchFeed(userState.value!!.id, forceRefresh)
        userState.value = userState.value!!.copy(likes = likes)
    } catch (ignored: Exception) {
    }
}

/** The Java launch form (ActionRunner kind 7, after a like toggle): R8's completion is unused. */
class UserRefreshAction(
    private val forceRefresh: Boolean,
    private val userState: androidx.compose.runtime.MutableState<app.api.HistoryPost?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = UserRefreshAction(forceRefresh, userState)
}
