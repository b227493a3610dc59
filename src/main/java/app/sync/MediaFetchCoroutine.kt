/*
 * Resolves the item through the store, turns the result into a playable with InternetArchiveSource
 * and sets it as the current media. If any step throws an Exception, the error message goes into
 * the search query instead.
 */
package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.api.InternetArchiveSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Charge l'item pending puis le pousse au player (ou error). */
class MediaFetchCoroutine(
    private val appStore: LibraryStore,
    private val item: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            appStore.resolveMediaItem(item).let {
                PlaybackController.setCurrentMedia(InternetArchiveSource.loadPlayable(it))
            }
        } catch (e: Exception) {
            PlaybackController.setSearchQuery("${e.message ?: e}")
        }
        // This runs after both the success and the failure path, so pending is cleared either way.
        PlaybackController.pending.value = null
    }
}
