package app.screens

import android.content.Context
import android.view.View
import androidx.compose.runtime.State
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.compose.runtime.snapshotFlow
import app.mascot.SearchStatus
import app.mascot.WebPlayerState

/*
 * ActionBar.VideoPreview plays a clip's segment [start, start + length] either from a stream
 * (HlsPlayer, on ExoPlayer) or from a web page's video (WebPlayerState). Its invented names are
 * these two first-commit players: WebVideoPlayer(volume, rate, url) is HlsPlayer(start, length, url),
 * NativeVideoPlayer is WebPlayerState. The member bodies are the first commit's effect bodies:
 * applySettings = SliderSyncJob, update = VolumeUpdater, start = ProgressWatcher over the page
 * player's position.
 */
typealias WebVideoPlayer = HlsPlayer

/** SliderSyncJob's stream half: new segment bounds, then back to the segment's start. */
fun HlsPlayer.applySettings(start: Double, length: Double) {
    this.start = start
    prepare()
    this.length = length
    prepare()
    HlsPlayer.seekToPosition(this)
}

/** VolumeUpdater's stream half: silent while [muted] or paused, playing as [playing] says. */
fun HlsPlayer.update(playing: Boolean, volume: Float, muted: Boolean, onUnavailable: () -> Unit) {
    player.volume = if (muted || !playing) 0f else volume
    player.playWhenReady = playing
}

/** Called at each segment end (PollingTask2, SegmentEndTarget). */
var HlsPlayer.onReady: () -> Unit
    get() = { callback?.invoke() }
    set(value) {
        callback = value
    }

/** ready: set by HlsPlayerListener when the first frame is rendered. */
@Suppress("UNCHECKED_CAST")
val HlsPlayer.firstFrameRendered: State<Boolean>
    get() = ready as State<Boolean>

fun HlsPlayer.release() {
    pollJob.cancel(null)
    flagJob.cancel(null)
    message?.cancel()
    player.release()
}

/** The stream's surface: a PlayerView without controls, the video cropped to fill the preview. */
fun HlsPlayer.createView(context: Context): View =
    PlayerView(context).apply {
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        player = this@createView.player
    }

/** The page player's start point (SliderSyncJob writes it as the segment start). */
var WebPlayerState.volume: Double
    get() = startPosition ?: 0.0
    set(value) {
        startPosition = value
    }

/** Whether the page's video starts playing by itself once found. */
var WebPlayerState.audioUnlocked: Boolean
    get() = autoPlay
    set(value) {
        autoPlay = value
    }

val WebPlayerState.state: SearchStatus
    get() = getStatus()

@Suppress("UNCHECKED_CAST")
val WebPlayerState.isBuffering: State<Boolean>
    get() = bufferingState as State<Boolean>

fun WebPlayerState.release() {
    released = true
    searchJob?.cancel(null)
    pause()
}

/** SliderSyncJob's page half: seek to the new start when the video is there, keep it as the start point. */
fun WebPlayerState.applySettings(start: Double, length: Double) {
    if (getStatus() == SearchStatus.READY) seekTo(start)
    startPosition = start
}

/** VolumeUpdater's page half: commands only once the video is found; an unavailable page calls [onUnavailable]. */
fun WebPlayerState.update(playing: Boolean, volume: Float, muted: Boolean, onUnavailable: () -> Unit) {
    if (getStatus() == SearchStatus.READY) {
        val mute = muted || volume == 0f
        this.muted.value = mute
        sendCommand(mute, "mute")
        if (playing) play() else pause()
    }
    if (getStatus() == SearchStatus.UNAVAILABLE) onUnavailable()
}

/**
 * Loops the page's video over [start, start + length]: each time the position passes the segment
 * end (or the video ends) ProgressWatcher seeks back to [start], plays again when [autoPlay], and
 * calls [onLoop].
 */
suspend fun WebPlayerState.start(start: Double, length: Double, autoPlay: Boolean, onLoop: () -> Unit) {
    snapshotFlow { Pair(getPosition(), isEnded()) }.collect(ProgressWatcher(this, start, length, autoPlay, onLoop))
}
