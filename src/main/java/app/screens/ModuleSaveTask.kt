package app.screens

import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore

class ModuleSaveTask(private val module: ModuleInstance) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form DeferredAction2 (kind 4) launches (an R8 suspend lambda: the trailing completion is unused). */
    constructor(module: ModuleInstance, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(module)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Only the id is passed: the store refreshes the instance as it now stands.
        LibraryStore.saveInstance(module.id)
    }
}
