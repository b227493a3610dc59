/*
 * Saves edits to a creator video by sending the patch, uploading compressed thumbnail and cover
 * images on the IO dispatcher, requesting catalog publishing for public videos, updating channel
 * sections and reloading the list. Steps run in order, and the first Exception skips the rest and
 * puts its message in the list error state.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.BitmapCompressor
import app.api.CreatorSeries
import app.api.CreatorVideo
import app.api.FetchVideoArtwork
import app.api.VideoDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadVideoThumbnail(
    video: CreatorVideo,
    patch: VideoDetails,
    thumb: Bitmap?,
    cover: Bitmap?,
    poster: Bitmap?,
    title: String?,
    scope: CoroutineScope,
    profileId: String,
    torrentListError: MutableState<String?>,
    deleteTorrentState: MutableState<Boolean>,
    TorrentList: MutableState<List<CreatorVideo>?>,
    TorrentLoading: MutableState<List<CreatorSeries>>
) {
    try {
        ApiClient2.THREE.postAuthorized("/v1/videos/${video.id}", "PATCH", patch.toMap())
        // A null bitmap, or one that the compressor turns into null, skips that upload.
        thumb?.let { bmp ->
            BitmapCompressor.compress(bmp)?.let {
                withContext(Dispatchers.IO, FetchVideoArtwork(video.id, false, it, null) as suspend CoroutineScope.() -> Any?)
            }
        }
        cover?.let { bmp ->
            BitmapCompressor.compress(bmp)?.let {
                // This is the same upload as the thumbnail's, but with the boolean argument set to
                // true.
                withContext(Dispatchers.IO, FetchVideoArtwork(video.id, true, it, null) as suspend CoroutineScope.() -> Any?)
            }
        }
        if (patch.visibility == "public") {
            requestCatalogPublish(scope, torrentListError, deleteTorrentState, title, profileId)
        }
        ChannelSectionAction(scope, profileId, TorrentList, TorrentLoading,
            torrentListError,
            patch, poster
        )
        // Reloading comes last so the list reflects every change made above.
        reloadVideos(scope, profileId, TorrentList, TorrentLoading, torrentListError)
    } catch (e: Exception) {
        torrentListError.value = e.message ?: e.toString()
    }
}
