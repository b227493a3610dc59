/*
 * Syncs community data and returns either success or the thrown exception as a Result.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

class StoreSyncTask(private val store: LibraryStore) {
    suspend fun run() = runCatching { store.syncCommunity() }
}
