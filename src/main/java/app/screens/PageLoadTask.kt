/*
 * Loads a creator's videos and series into the given states, stores a callback that repeats that
 * reload, then fetches the creator status.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.BitmapCompressor
import app.api.CreatorStatus
import kotlinx.coroutines.CoroutineScope

suspend fun loadPage(
    scope: CoroutineScope,
    profileId: String,
    TorrentList: MutableState<List<app.api.CreatorVideo>?>,
    TorrentLoading: MutableState<List<app.api.CreatorSeries>>,
    TorrentError: MutableState<String?>,
    creatorStatus: MutableState<CreatorStatus?>
) {
    reloadVideos(scope, profileId, TorrentList, TorrentLoading, TorrentError)
    // Keep a callback that reloads the same list later
    BitmapCompressor.onReload = {
        reloadVideos(scope, profileId, TorrentList, TorrentLoading, TorrentError)
    }
    // Runs only after the video reload returns, and an exception from this call is not caught
    // here, so it reaches the caller.
    creatorStatus.value = ApiClient2.THREE.getCreatorStatus()
}
