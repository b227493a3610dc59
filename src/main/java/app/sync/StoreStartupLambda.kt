/*
 * Suspending task that calls LibraryStore.refreshCommunity once.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

class StoreStartupLambda {
    suspend fun invokeSuspend() {
        LibraryStore.refreshCommunity()
    }
}
