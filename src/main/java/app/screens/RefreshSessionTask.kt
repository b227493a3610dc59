/*
 * Suspends until the library store's refreshLibrary call returns.
 */
package app.screens

import app.modul0.lib.store.LibraryStore

internal class RefreshSessionTask {
    suspend fun run() {
        LibraryStore.refreshLibrary()
    }
}
