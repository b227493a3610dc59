/*
 * Asks the library store to sync the given module instance by its id.
 */
package app.sync

import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

internal class ModuleStoreSync(
    private val instance: ModuleInstance,
) {
    suspend operator fun invoke() {
        LibraryStore.syncInstance(instance.id)
    }
}
