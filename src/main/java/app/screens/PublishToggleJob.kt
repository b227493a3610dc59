/*
 * Publishes or withdraws the rating of the post held in noteState. PublishToggleJob runs
 * togglePublish, which takes the profile credentials from LibraryStore and calls publishRating. It
 * then writes the returned score, likes and published state back into noteState and sets a feed
 * message. Any exception is stored in errorState instead, and busyFlag is cleared on both paths.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.HistoryPost
import app.sync.StoryApi.requireProfileCredentials
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun togglePublish(
    publish: Boolean,
    noteState: MutableState<HistoryPost>,
    feedMessage: MutableState<String?>,
    errorState: MutableState<String?>,
    busyFlag: MutableState<Boolean>
) {
    try {
        val updated = noteState.value
        val credentials = requireProfileCredentials(LibraryStore)
        val (rating, community, reactions) = ApiClient2.FIVE.publishRating(
            userId = credentials.first,
            token = credentials.second,
            item = updated.item,
            publish = publish
        )
        // noteState is read again after the network call, so changes made to it meanwhile are kept
        // in the copy.
        val currentPost = noteState.value
        noteState.value = currentPost.copy(
            score = community,
            likes = reactions,
            published = rating?.published ?: publish,
            ratedAt = if (publish) System.currentTimeMillis().toDouble() else null
        )
        feedMessage.value = if (publish) {
            "Publiée sur ton feed et dans Flex."
        } else {
            "Retirée de ton feed : la note reste visible par toi seul."
        }
    } catch (exception: Exception) {
        // An exception without a message falls back to its toString.
        errorState.value = exception.message ?: exception.toString()
    }
    busyFlag.value = false
}

/** PublishToggleAction's job (publish true: kind 1): [togglePublish] with its states; R8's completion is unused. */
class PublishToggleJob(
    private val publish: Boolean,
    private val noteState: MutableState<HistoryPost>,
    private val feedMessage: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val busyFlag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = togglePublish(publish, noteState, feedMessage, errorState, busyFlag)
}
