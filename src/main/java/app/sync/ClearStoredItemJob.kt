/*
 * Asks the library store to clear the stored item under one key.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

class ClearStoredItemJob(private val key: String) {
    suspend operator fun invoke() {
        LibraryStore.clearStoredItem(key)
    }
}
