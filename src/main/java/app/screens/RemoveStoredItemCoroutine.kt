/*
 * Calls LibraryStore.loadShelf with the given archive section and id.
 */
package app.screens

import app.api.ArchiveSection
import app.modul0.lib.store.LibraryStore
import app.library.loadShelf

suspend fun removeStoredItemCoroutine(repository: ArchiveSection, id: String) {
    LibraryStore.loadShelf(repository, id)
}
