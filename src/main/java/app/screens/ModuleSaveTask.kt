package app.screens

import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

class ModuleSaveTask(private val module: ModuleInstance) {
    suspend fun run() {
        // Only the id is passed, so the store is left to resolve which instance to save.
        LibraryStore.saveInstance(module.id)
    }
}
