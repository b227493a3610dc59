package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.ContentRepository.int
import app.api.ContentRepository.obj
import app.api.HistoryPost
import app.modul0.lib.store.LibraryStore
import app.sync.StoryApi
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the like ([like] true) or its removal for the post in [data] (already toggled on screen), then
 * shows the like count the server answers. A failure leaves the optimistic state as it is.
 */
class LoadMemberCount(
    private val like: Boolean,
    private val data: MutableState<HistoryPost>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val n = try {
            val (profile, token) = StoryApi.requireProfileCredentials(LibraryStore)
            val answer = ApiClient2.FIVE.likePost(data.value.id, profile, token, like)
            (answer.obj("post") ?: answer).int("likes") ?: return
        } catch (ex: Exception) {
            return
        }
        // Only likes changes (mask bit 256 clear); every other field stays.
        data.value = HistoryPost.copy(data.value, null, n, false, 0, null, null, null, null, 0, false, 384640)
    }
}
