/*
 * Resolves a playable source for an item, episode and source choice, then starts it. A
 * DirectStream goes to the player through loadSource. A WebStreamResult stops native playback,
 * configures the web player state and launches StreamResolveJob for subtitles. Stale generations
 * and a cleared view model drop the result, and failures become source errors under the same
 * check.
 */
package app.modul0.player

import app.api.AppScope
import app.modul0.lib.MediaKind
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.source.SourceChoice
import app.catalog.DirectStream
import app.catalog.WebStreamResult
import app.api.MediaUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackStartJob(
    private val viewModel: ApplyAction,
    private val item: MediaItem,
    private val episode: Episode?,
    private val choice: SourceChoice,
    private val fallbackEpisode: Episode?,
    private val generation: Int,
    private val startPosition: Double?,
    private val trackName: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Taken from the choice before resolving, possibly null; on the web path it replaces the
        // default page URL.
        val overrideUrl = choice.url
        try {
            val (media, result, file) = viewModel.resolvePlayable(item, episode, choice, fallbackEpisode)
            val counter = viewModel.reloadCounter
            val player = viewModel.player
            val webState = viewModel.webPlayerState
            // A newer load was started meanwhile
            if (generation != viewModel.loadGeneration) {
                return
            }
            if (viewModel.isCleared) {
                return
            }
            // Milliseconds since the epoch, stored as a Double.
            viewModel.lastLoad = System.currentTimeMillis().toDouble()
            viewModel.currentSource.value = media
            when (result) {
                is DirectStream -> {
                    viewModel.loadSource(result.url, media, episode, file, startPosition, trackName, result.alternates)
                }
                is WebStreamResult -> {
                    // Before web playback the running job is cancelled, the overlay notice
                    // cleared, playing set false and the choice's URL and label stored as
                    // overrides.
                    viewModel.currentJob?.cancel(null)
                    player.W0()
                    player.c()
                    viewModel.overlayNotice.value = null
                    viewModel.isPlaying.value = false
                    viewModel.overrideUrl.value = overrideUrl
                    viewModel.overrideLabel.value = choice.label
                    val current = viewModel.item
                    val store = viewModel.store
                    // With no override URL, the page falls back to MediaUtils.defaultUrl for the
                    // store and item.
                    webState.pageUrl = overrideUrl ?: MediaUtils.defaultUrl(store, current)
                    // True only when the setting is exactly true; a null setting counts as false.
                    webState.autoPlay = LibraryStore.current().settings.autoPlay == true
                    // Uses the module's URL template timeout; with no template or a null timeout
                    // it is 20.0.
                    webState.sourceTimeout = LibraryStore.getUrlTemplate(media.moduleID)?.loadTimeout ?: 20.0
                    // YouTube items get no extra delay; every other kind gets 150.0.
                    webState.extraDelay = if (current.kind == MediaKind.YOUTUBE) 0.0 else 150.0
                    val currentEpisode = viewModel.currentEpisode()
                    // Launched in AppScope.scope rather than the given scope, so it is not a child
                    // of this job.
                    AppScope.scope.launch(block = StreamResolveJob(viewModel, media, result, currentEpisode))
                    webState.startPosition = startPosition
                    webState.started = true
                    counter.l(counter.k() + 1)
                    viewModel.browseUrl.value = result.url
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The message falls back to the exception's toString when it has none.
            if (generation == viewModel.loadGeneration && !viewModel.isCleared) {
                viewModel.reportSourceError(item, e.message ?: e.toString(), startPosition)
            }
        }
    }
}
