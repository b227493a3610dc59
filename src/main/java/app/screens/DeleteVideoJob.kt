package app.screens

import app.api.ApiClient2
import app.api.CreatorVideo
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class DeleteVideoJob(
    private val videoRef: CreatorVideo,
    private val context: CoroutineScope,
    private val videoId: String,
    private val listFlow: MutableState<List<CreatorVideo>?>,
    private val countFlow: MutableState<Int?>,
    private val errorFlow: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            ApiClient2.THREE.deleteRequest("/v1/videos/${videoRef.id}", "DELETE")
            // The channel reloads only after the delete succeeds, so the list and count drop the
            // removed video.
            VideoUploadScreens.loadChannelAsync(
                context = context,
                channelId = videoId,
                listFlowFlow = listFlow,
                countFlowFlow = countFlow,
                errorFlow = errorFlow,
            )
        } catch (e: Exception) {
            // A failed delete leaves the list and count unchanged.
            errorFlow.value = e.message ?: e.toString()
        }
    }
}
