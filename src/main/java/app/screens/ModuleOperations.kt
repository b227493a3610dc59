package app.screens

import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

/** What the module page (ModuleScreens.showModuleDetails) does to its module. */
object ModuleOperations {
    /**
     * As the page opens: module [instanceId] takes its listing's new version if there is one
     * ([LibraryStore.takeListingVersion]), and is then reloaded, as always when [force].
     */
    suspend fun refreshModuleFixedProperties(instanceId: String, force: Boolean) {
        if (LibraryStore.takeListingVersion(instanceId) || force) LibraryStore.refreshInstance(instanceId, false)
    }

    /** The page's hibernate launcher: [instance] leaves this device (its uploads channel [channel] keeps its videos). */
    fun hibernateModule(instance: ModuleInstance, @Suppress("UNUSED_PARAMETER") channel: String?) = LibraryStore.removeModuleLocally(instance.id)
}
