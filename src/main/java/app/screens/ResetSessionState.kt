/*
 * Calls LibraryStore.loadShelf with the section and key and waits for it.
 */
package app.screens

import app.api.ArchiveSection
import app.modul0.lib.store.LibraryStore
import app.library.loadShelf

suspend fun resetSessionState(
    repository: ArchiveSection,
    key: String
) {
    LibraryStore.loadShelf(repository, key)
}
