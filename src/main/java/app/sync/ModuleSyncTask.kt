/*
 * Refreshes the library store's module instance with the given id.
 */
package app.sync

class ModuleSyncTask(private val instanceId: String) {
    suspend operator fun invoke() {
        val store = app.modul0.lib.store.LibraryStore
        store.updateInstance(instanceId)
    }
}
