/*
 * Suspending wrapper whose run only calls LibraryStore.notifyGifts.
 */
package app.api

import app.modul0.lib.store.LibraryStore

private class FlushStoreTask {
    suspend fun run() {
        LibraryStore.notifyGifts()
    }
}
