package app.sync

import app.modul0.lib.store.LibraryStore

class UpdateStateJob(private val key: String) {
    suspend operator fun invoke() {
        // Updates the account for this key, always passing false.
        LibraryStore.updateAccount(key, false)
    }
}
