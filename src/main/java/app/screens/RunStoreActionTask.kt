package app.screens

import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

private class RunStoreActionTask(private val key: String) {
    suspend operator fun invoke() {
        // Exceptions from the store action are caught and not reported.
        try {
            AppRepository.runStoreAction(LibraryStore, key)
        } catch (e: Exception) {
            // Erreur ignorée
        }
    }
}
