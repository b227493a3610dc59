/*
 * Sends the archive or restore request for the rating of the held post, writes the returned score
 * and count into that post, notifies the caller and shows a message. Any failure other than
 * cancellation lands in err instead. busy is cleared on every exit, including cancellation.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.HistoryPost
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController
import app.sync.StoryApi
import kotlin.coroutines.cancellation.CancellationException

/** Archive la note de [mine] ou la remet sur le fil, puis met à jour son état. */
suspend fun archiveNote(
    archive: Boolean,
    onChanged: (HistoryPost) -> Unit,
    mine: MutableState<HistoryPost>,
    err: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    try {
        val (wallet, key) = StoryApi.requireProfileCredentials(LibraryStore)
        val result = ApiClient2.FIVE.publishRating(wallet, key, mine.value.item, !archive)
        val rating = result.first
        val score = result.second
        val n = result.third
        // When the server returns no rating, the published flag falls back to the requested state,
        // which is not archive.
        val published = rating?.published ?: !archive
        mine.value = HistoryPost.copy(mine.value, null, n, false, 0, score, null, null, null, 0, published, 120448)
        onChanged(mine.value)
        PlaybackController.showMessage(if (archive) "Note archivée" else "Note remise sur ton fil")
    } catch (e: CancellationException) {
        busy.value = false
        throw e
    } catch (e: Exception) {
        err.value = e.message ?: e.toString()
    }
    busy.value = false
}
