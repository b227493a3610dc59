/*
 * Suspending task that calls LibraryStore.refreshClips once.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

class StoreRefreshLambda {
    suspend fun invokeSuspend() {
        LibraryStore.refreshClips()
    }
}
