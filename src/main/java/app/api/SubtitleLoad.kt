package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * The subtitles of [item] ([episode]) as a new page or episode starts playing: the tracks kept for the one before
 * (captured from its page) are dropped and nothing is shown; the page's own tracks then come in as it requests them
 * (PlaybackMonitor), the one in [language] being selected, and without any the stream's own subtitles are asked for
 * (RefreshEpisodeJob).
 */
class SubtitleLoad(
    private val manager: SubtitleManager,
    private val language: String,
    private val item: MediaItem,
    private val url: String?,
    private val episode: Episode?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.tracksState.value = emptyList()
        manager.setFilter(NoSelection)
    }
}

/** RefreshEpisodeJob's name of the same loader. */
typealias SelectSubtitleTrack = SubtitleLoad
