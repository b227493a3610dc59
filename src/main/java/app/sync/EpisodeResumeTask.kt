package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens a series at the episode recorded in its latest progress. Failures and an empty episode
 *  list are reported through [PlaybackController.setNotice]. */
class EpisodeResumeTask(
    private val item: MediaItem,
    private val startPosition: Double?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The store's returned copy, not the passed item, is what gets resolved and opened.
            val updated = LibraryStore.replaceMediaItem(item)
            val playable = PlaybackController.resolvePlayable(updated, LibraryStore)
            val eps = playable.episodes
            if (eps.isEmpty()) {
                PlaybackController.setNotice("Les épisodes de cette série ne répondent pas pour le moment : réessaie dans quelques secondes.")
                return
            }
            // The episode of the latest progress, or null when there is none or it is no longer listed.
            val resumeId = (LibraryStore.getLatestProgress(playable))?.episodeID
            // With no matching episode, openMedia receives null for the episode.
            val chosen = resumeId?.let { id -> eps.firstOrNull { it.episodeId == id } }
            PlaybackController.openMedia(playable, chosen, startPosition)
        } catch (e: Exception) {
            // An exception without a message is shown through its toString().
            PlaybackController.setNotice(e.message ?: e.toString())
        }
    }
}
