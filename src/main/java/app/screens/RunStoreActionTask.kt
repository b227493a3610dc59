/*
 * Runs one keyed store action on the library store through the app repository, discarding any
 * Exception it throws.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import app.sync.AppRepository

class RunStoreActionTask(private val key: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            AppRepository.runStoreAction(LibraryStore, key)
        } catch (e: Exception) {
            // Erreur ignorée
        }
    }
}
