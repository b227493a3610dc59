package app.mascot

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.webkit.JavaScriptReplyProxy
import app.api.DiagnosticsReporter
import app.api.TextUtils2
import kotlinx.coroutines.Job

/**
 * The in-app web player of a title found on a site (a source whose video is only reachable through its page): the
 * page is loaded in a WebView (ScreenCallbackAction resets this state and loads it, VideoSearchTimeout gives up after
 * the timeout), its script reports the video's state ("state", "media", "error" messages read by ProviderRegistry),
 * and commands go back to it through the frame that reported last.
 */
class WebController {
    /** SEARCHING until the page's video reports, READY once it does, UNAVAILABLE after an error or the timeout. */
    @JvmField val status: MutableState<SearchStatus> = mutableStateOf(SearchStatus.SEARCHING)
    @JvmField val position: MutableState<Double> = mutableStateOf(0.0)
    @JvmField val duration: MutableState<Double> = mutableStateOf(0.0)
    @JvmField val playing: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val buffering: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val ended: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val muted: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val ready: MutableState<Boolean> = mutableStateOf(false)
    /** The message shown when the video can't be played. */
    @JvmField val error: MutableState<String?> = mutableStateOf(null)
    /** The media addresses the page loaded, each once, in order of arrival. */
    @JvmField val mediaUrls: MutableState<List<String>> = mutableStateOf(emptyList())
    /** The video address the page plays, and when it last changed (ms). */
    @JvmField val sourceUrl: MutableState<String?> = mutableStateOf(null)
    @JvmField var sourceUpdatedAt: Long = 0L
    /** The sources found on the page and the one chosen. */
    @JvmField val sources: MutableState<List<Any?>> = mutableStateOf(emptyList())
    @JvmField val selectedSource: MutableState<Any?> = mutableStateOf(null)

    /** The frame whose video is followed, and the channel its script listens on. */
    @JvmField var activeFrame: String? = null
    @JvmField var activeReply: JavaScriptReplyProxy? = null
    @JvmField var pageHref: String? = null
    /** Reports shorter than this (seconds) are not the video (trailers, ads). */
    @JvmField var minDuration: Double = 0.0
    /** A seek sent and when (target seconds, ms): positions far from it are ignored for 4 s. */
    @JvmField var pendingSeek: Pair<Double, Long>? = null
    /** Set on the first state report: the play and rate asked before are then sent. */
    @JvmField var initialized: Boolean = false
    @JvmField var playRequested: Boolean = false
    @JvmField var requestedRate: Double? = null

    /** A direct video address detected on the page, and the request to replay it with. */
    @JvmField var detected: Boolean = false
    @JvmField var detectedUrl: String? = null
    @JvmField var pendingUrl: String? = null
    @JvmField var pendingHeaders: Map<String, String>? = null
    @JvmField var lastCandidate: Any? = null
    @JvmField var lastProgressAt: Long = 0L

    /** The search of the page's video, given up after [timeoutSeconds] ([timedOut]). */
    @JvmField var searchJob: Job? = null
    @JvmField var timeoutJob: Job? = null
    @JvmField var timeoutSeconds: Double = 15.0
    @JvmField var timedOut: Boolean = false
    @Volatile @JvmField var released: Boolean = false

    fun getStatus(): SearchStatus = status.value
    fun getPosition(): Double = position.value
    fun getDuration(): Double = duration.value
    fun getMediaUrls(): List<String> = mediaUrls.value

    fun setBuffering(buffering: Boolean) {
        this.buffering.value = buffering
    }

    fun setLoading(loading: Boolean) = setBuffering(loading)

    /** Plays the page's video; asked before the video reported, it is sent on its first report. */
    fun play() {
        playRequested = true
        sendCommand("play", null)
        playing.value = true
    }

    /** The page's video at [rate] (sent on the first report when asked before). */
    fun setPlaybackRate(rate: Double) {
        requestedRate = rate
        sendCommand("rate", rate)
    }

    /** The page reported an error: the search ends with [reason] (only the first time, while still searching). */
    fun onError(reason: String) = reportError(reason)

    /** An address that can't be opened: the search ends with [message]. */
    fun showError(message: String) = reportError(message)

    /**
     * The error is always reported, but the state changes only while still SEARCHING: the search job is cancelled,
     * the message shown, the status UNAVAILABLE and buffering cleared.
     */
    fun reportError(message: String) {
        DiagnosticsReporter.reportWithDefaults("web-error", message, null, null, 12)
        if (getStatus() != SearchStatus.SEARCHING) return
        searchJob?.cancel(null)
        error.value = message
        status.value = SearchStatus.UNAVAILABLE
        setBuffering(false)
    }

    /** Posts {action, value} to the followed frame's script; without one (or on failure) nothing is sent. */
    fun sendCommand(action: String, value: Any?) {
        val reply = activeReply ?: return
        try {
            reply.postMessage(TextUtils2.toJsonString(mapOf("action" to action, "value" to value)))
        } catch (e: Exception) {
            // Commands that cannot be posted are dropped.
        }
    }
}
