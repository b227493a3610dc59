/*
 * Calls LibraryStore.setModuleVisibility with the instance id, "private" and false.
 */
package app.screens

import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

internal suspend fun ModuleStoreWriter(instance: ModuleInstance) = LibraryStore.setModuleVisibility(instance.id, "private", false)
