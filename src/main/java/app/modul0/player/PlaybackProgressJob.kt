/*
 * Polls the player every 250 ms until the scope is cancelled or the controller is released. Each
 * tick pushes position and duration into their flows, feeds the track catalog and saves progress
 * every 30 s. It also adds up watched seconds, which are reported in one-minute batches.
 */
package app.modul0.player

import app.api.ApiClient2
import app.api.MediaUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs
import kotlin.math.max

internal suspend fun PlaybackProgressJob(scope: CoroutineScope, viewModel: PlayerController) {
    if (!scope.isActive || viewModel.released) return
    delay(250)
    while (true) {
        if (!viewModel.isUrlLoaded() && !viewModel.released) {
            val exo = viewModel.exoPlayer
            // The value is scaled by 1000, so a G0() of 12500 gives 12.5.
            val seconds = exo.G0() / 1000.0
            if (!viewModel.isBuffering()) {
                val remote = viewModel.positionFlow
                val safePosition = max(seconds, 0.0)
                // The value is republished when the gap is at least 0.5, when d0() is false, or
                // when it moved backwards; a negative value is published as 0.
                if (abs(seconds - remote.k()) >= 0.5 || !exo.d0() || seconds < remote.k()) remote.l(safePosition)
            }
            val duration = exo.y()
            // Skip while the duration is still unknown
            if (duration != -9223372036854775807L && duration > 0L) viewModel.durationFlow.l(duration / 1000.0)
            viewModel.trackCatalog.updatePosition(seconds)
            // The stamp is refreshed before saving, so saves happen at most once per 30 s.
            if (System.currentTimeMillis() - viewModel.lastUpdateTime > 30_000L) {
                viewModel.lastUpdateTime = System.currentTimeMillis()
                viewModel.savePlaybackPosition(true)
            }
            viewModel.onPositionUpdate()
        }
        if (!viewModel.isUrlLoaded()) {
            val currentPosition = viewModel.positionFlow.k()
            val mediaId = MediaUtils2.extractMediaId(viewModel.getSourceUrl())
            if (mediaId == null) {
                viewModel.savedPosition = null
            } else {
                // Accumulate watched time and report it once a minute has been played
                val lastSaved = viewModel.savedPosition
                // Only forward steps under 2 s while transportFlow is true are counted, so 30.0 to
                // 30.25 adds 0.25 but a seek adds nothing.
                if ((viewModel.transportFlow.value as Boolean) && lastSaved != null && currentPosition > lastSaved && currentPosition - lastSaved < 2.0) {
                    viewModel.playedSeconds += currentPosition - lastSaved
                }
                viewModel.savedPosition = currentPosition
                if (viewModel.playedSeconds >= 60.0) {
                    val url = viewModel.getSourceUrl() ?: ""
                    // The whole total, e.g. 60.2, is sent with 4K for /uhd.mp4 sources and 1080p
                    // otherwise, then cleared.
                    ApiClient2.reportPlayback(viewModel.playedSeconds, mediaId, if (url.endsWith("/uhd.mp4")) "4K" else "1080p")
                    viewModel.playedSeconds = 0.0
                }
            }
        }
        if (!scope.isActive || viewModel.released) break
        delay(250)
    }
}
