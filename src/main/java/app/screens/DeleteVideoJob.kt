package app.screens

import app.api.ApiClient2
import app.api.CreatorSeries
import app.api.CreatorVideo
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/** Deletes [videoRef], then reloads the videos and series of channel [channelId] and the modules showing it; a failure goes to [errorFlow]. */
class DeleteVideoJob(
    private val videoRef: CreatorVideo,
    private val context: CoroutineScope,
    private val channelId: String,
    private val listFlow: MutableState<List<CreatorVideo>?>,
    private val seriesFlow: MutableState<List<CreatorSeries>>,
    private val errorFlow: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ApiClient2.THREE.deleteRequest("/v1/videos/${videoRef.id}", "DELETE")
            reloadVideos(context, channelId, listFlow, seriesFlow, errorFlow)
            app.modul0.lib.store.LibraryStore.listChannelInstanceIds(channelId) // the modules showing the channel reload its titles
        } catch (e: Exception) {
            errorFlow.value = e.message ?: e.toString()
        }
    }
}
