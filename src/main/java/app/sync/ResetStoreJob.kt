package app.sync

import app.modul0.lib.store.LibraryStore

class ResetStoreJob {
    /**
     * Only asks the library store to refresh community data.
     */
    suspend operator fun invoke() {
        LibraryStore.refreshCommunity()
    }
}
