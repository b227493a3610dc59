/*
 * Replaces a media item in the store, then updates the current media only if it still has the
 * previous item's id: with the resolved playable on success, or cleared with an error notice on
 * failure.
 */
package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class CurrentItemUpdater(
    private val store: LibraryStore,
    private val item: MediaItem,
    private val previousItem: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val targetId = previousItem.id
        try {
            val updated = store.replaceMediaItem(item)
            // A switch to other media in the meantime is left alone.
            if (PlaybackController.getCurrentMedia()?.id == targetId) {
                PlaybackController.setCurrentMedia(PlaybackController.resolvePlayable(updated, store))
            }
        } catch (e: Exception) {
            // Cancellation is rethrown rather than shown as a notice.
            if (e is CancellationException) throw e
            if (PlaybackController.getCurrentMedia()?.id == targetId) {
                PlaybackController.setCurrentMedia(null)
                PlaybackController.setNotice(e.message ?: e.toString())
            }
        }
    }
}
