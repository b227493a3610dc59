package app.screens

import androidx.compose.runtime.MutableState
import app.api.HistoryPost
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController
import app.sync.StoryApi
import kotlinx.coroutines.CoroutineScope

/** Archive la note de [mine] ou la remet sur le fil, puis met à jour son état. */
class ArchiveNoteJob(
    private val archive: Boolean,
    private val onChanged: (HistoryPost) -> Unit,
    private val mine: MutableState<HistoryPost>,
    private val err: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val (wallet, key) = StoryApi.requireProfileCredentials(LibraryStore)
            val result = ApiClient2.FIVE.publishRating(wallet, key, mine.value.item, !archive)
            val rating = result.first
            val score = result.second
            val n = result.third
            val published = rating?.published ?: !archive
            // Only likes, score and published change; the mask keeps every other field.
            mine.value = HistoryPost.copy(mine.value, null, n, false, 0, score, null, null, null, 0, published, 120448)
            onChanged(mine.value)
            PlaybackController.showMessage(if (archive) "Note archivée" else "Note remise sur ton fil")
        } catch (e: Exception) {
            err.value = e.message ?: e.toString()
        }
        busy.value = false
    }
}
