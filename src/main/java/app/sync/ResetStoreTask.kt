package app.sync

import app.modul0.lib.store.LibraryStore

/**
 * Triggers a community refresh in the library store when invoked.
 */
class ResetStoreTask {
    suspend operator fun invoke() {
        LibraryStore.refreshCommunity()
    }
}
