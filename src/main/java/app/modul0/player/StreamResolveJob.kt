/*
 * Starts subtitle loading for a web stream. It picks the language from settings, prefers the
 * episode matched by MediaUtils over the given one and runs SubtitleLoad in a child scope with the
 * view model's subtitles, the item and the stream URL.
 */
package app.modul0.player

import app.api.SubtitleLoad
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.catalog.PlaybackResult
import app.catalog.WebStreamResult
import app.api.MediaUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class StreamResolveJob(
    private val viewModel: ApplyAction,
    private val item: MediaItem,
    private val result: PlaybackResult,
    private val episode: Episode?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Subtitles are off when a label override is set
        val language = if (viewModel.overrideLabel.value as String? == null) {
            // With no language set, subtitles are "off".
            LibraryStore.current().settings.subtitleLanguage ?: "off"
        } else {
            "off"
        }
        // The cast throws ClassCastException for any other PlaybackResult; PlaybackStartJob
        // launches this job only with a WebStreamResult.
        val url = (result as WebStreamResult).url
        val matched = MediaUtils.matchEpisode(episode, item)
        val target = matched ?: episode
        val subtitles = viewModel.subtitles
        coroutineScope(SubtitleLoad(subtitles, language, item, url, target))
    }
}
