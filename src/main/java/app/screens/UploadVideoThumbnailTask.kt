package app.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.BitmapCompressor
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
    title: String,
    scope: CoroutineScope,
    profileId: String,
    torrentListError: MutableState<String?>,
    deleteTorrentState: MutableState<Boolean>,
    TorrentList: MutableState<List<Torrent>>,
    TorrentLoading: MutableState<Boolean>
) {
    try {
        // The PATCH runs first; if it throws, no artwork is uploaded and local state is untouched.
        ApiClient2.THREE.postAuthorized("/v1/videos/${video.id}", "PATCH", patch.toBody())
        // A null bitmap, or one compress returns null for, is skipped without error.
        thumb?.let { bmp ->
            BitmapCompressor.compress(bmp)?.let {
                withContext(Dispatchers.IO) {
                    FetchVideoArtwork(video.id, cover = false, bytes = it)
                }
            }
        }
        cover?.let { bmp ->
            BitmapCompressor.compress(bmp)?.let {
                withContext(Dispatchers.IO) {
                    FetchVideoArtwork(video.id, cover = true, bytes = it)
                }
            }
        }
        // Announced only for exactly "public"; any other visibility value skips it.
        if (patch.visibility == "public") {
            TitleState.announcePublic(scope, torrentListError, deleteTorrentState, title, profileId)
        }
        TitleState.updateLocal(scope, profileId, TorrentList, TorrentLoading,
            torrentListError,
            patch, poster
        )
        TitleState.loadVideos(scope, profileId, TorrentList, TorrentLoading, torrentListError)
    } catch (e: Exception) {
        // Any Exception stops the remaining steps and is shown through torrentListError.
        torrentListError.value = e.message ?: e.toString()
    }
}
