/*
 * Suspending task that calls LibraryStore.syncCommunity once.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

class StoreSyncLambda {
    suspend fun invokeSuspend() {
        LibraryStore.syncCommunity()
    }
}
