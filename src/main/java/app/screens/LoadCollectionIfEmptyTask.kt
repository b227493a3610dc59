/*
 * Fetches images from TmdbClient only when the request carries none; existing images are never
 * copied into outputState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.HistoryPost
import app.api.TmdbClient

class LoadCollectionIfEmptyTask(
    private val collectionRequest: HistoryPost,
    private val outputState: MutableState<List<String>>
) {
    suspend fun run() {
        val cached = collectionRequest.images
        if (cached.isNullOrEmpty()) {
            outputState.value = TmdbClient.loadImages(collectionRequest.item)
        }

    }
}
