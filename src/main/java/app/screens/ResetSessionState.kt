package app.screens

import app.api.ArchiveSection
import app.library.loadShelf
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of a shelf's last card (keyed on its id): once it is shown, the next page of archive section
 * [repository] of module [key] is read into the shelf.
 */
class ResetSessionState(
    private val repository: ArchiveSection,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LibraryStore.loadShelf(repository, key)
    }
}
