package app.catalog

/** A stream the player opens itself (the HLS probe's name for it). */
typealias HlsSource = DirectStream

/** A web page that plays the title (the audio probe's name for it). */
typealias RemoteSource = WebStreamResult

/** PeerTube's embedded player: a web page that plays the video. */
typealias EmbeddedPlayer = WebStreamResult

/** What resolving a title's playback gives: an address the player opens, or a page shown in a web view. */
sealed class PlaybackResult {
    abstract val url: String
}

/**
 * An HLS playlist or a video file at [url] (an HLS stream without ".m3u8" in its address carries the
 * "#modul0-hls" marker), with [alternates] to try when it fails.
 */
data class DirectStream(override val url: String, val alternates: List<String> = emptyList()) : PlaybackResult() {
    val hlsUrl: String get() = url
}

/** A web page at [url] (a player page, shown in a web view, "#modul0-frame" when it loads as a frame). */
data class WebStreamResult(override val url: String) : PlaybackResult() {
    val pageURL: String get() = url
}
