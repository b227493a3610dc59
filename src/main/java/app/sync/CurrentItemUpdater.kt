package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore

class CurrentItemUpdater(
    private val store: LibraryStore,
    private val item: MediaItem,
    private val previousItem: MediaItem,
) {
    suspend operator fun invoke() {
        // The id is taken before the replace so a media switch in the meantime is detected.
        val targetId = previousItem.id
        try {
            val updated = store.replaceMediaItem(item)
            if (PlaybackController.currentMedia?.id == targetId) {
                PlaybackController.currentMedia = PlaybackController.resolvePlayable(updated, store)
            }
        } catch (e: Exception) {
            // On failure, playback is cleared and a notice shown only if that item is still
            // current.
            if (PlaybackController.currentMedia?.id == targetId) {
                PlaybackController.currentMedia = null
                PlaybackController.setNotice(e.message ?: e.toString())
            }
        }
    }
}
