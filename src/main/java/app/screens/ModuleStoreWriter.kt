package app.screens

import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

/**
 * Sets the "private" visibility flag to false for this module's id.
 */
private suspend fun ModuleStoreWriter(instance: ModuleInstance) = LibraryStore.setModuleVisibility(instance.id, "private", false)

/** The Java launch form of [ModuleStoreWriter] (ActionRunner kind 2): [completion] is not used. */
class ModuleStoreWriter(private val instance: ModuleInstance, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { ModuleStoreWriter(instance) }
}
