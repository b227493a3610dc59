/*
 * Asks the library store to load the shelf for the given repository and channel, but only when the
 * shelf currently has no items. A shelf that already has items is left untouched, and the
 * completion argument is unused.
 */
package app.screens

import app.api.ArchiveSection
import app.library.loadShelf
import app.modul0.lib.store.LibraryStore
import app.modul0.lib.store.Shelf
import kotlinx.coroutines.CoroutineScope

/**
 * Laddar hyllan via [LibraryStore] om den ännu är tom.
 */
internal class ShelfRefresher(
    private val shelf: Shelf,
    private val repository: ArchiveSection,
    private val channelId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shelf.items.isEmpty()) {
            LibraryStore.loadShelf(repository, channelId)
        }
    }
}
