/*
 * Refreshes one module instance in the library store, looked up by its id.
 */
package app.sync

import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

class ModuleInstanceRefresher(private val instance: ModuleInstance) {
    suspend operator fun invoke() {
        LibraryStore.updateInstance(instance.id)
    }
}
