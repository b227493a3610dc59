package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore

/** Charge l'item pending puis le pousse au player (ou error). */
object MediaFetchCoroutine {
    suspend fun run(appStore: LibraryStore, item: MediaItem) {
        try {
            appStore.resolveMediaItem(item).let {
                PlaybackController.setCurrentMedia(appStore.prepareForPlayback(it))
            }
        } catch (e: Exception) {
            // Uses the exception's message, or the exception itself when the message is null.
            PlaybackController.setSearchQuery("${e.message ?: e}")
        }
        // Cleared after both success and failure, so pending never stays set after this run.
        PlaybackController.pending.value = null
    }
}
