/*
 * Suspending task that calls LibraryStore.mergeGenreEntries with its key.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

class StoreKeyLambda(private val key: String) {
    suspend fun invokeSuspend() {
        LibraryStore.mergeGenreEntries(key)
    }
}
