/*
 * Starts the three store refresh tasks concurrently in the given scope and suspends until all of
 * them finish.
 */
package app.sync

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ParallelStoreLoader(private val store: LibraryStore) {
    suspend fun run(scope: CoroutineScope) = with(scope) {
        val flush   = async { StoreFlushTask(store).run() }
        val restore = async { StoreDeleteTask(store).run() }
        val sync    = async { StoreSyncTask(store).run() }
        // Each task returns its failure as a Result value, so awaiting does not throw it.
        flush.join()
        restore.await()
        sync.await()
    }
}
