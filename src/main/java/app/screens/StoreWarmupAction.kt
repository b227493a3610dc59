/*
 * Coroutine-block action whose scope overload forwards to invoke, which only calls
 * LibraryStore.notifyGifts.
 */
package app.screens

import app.modul0.lib.store.LibraryStore

class StoreWarmupAction : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        LibraryStore.notifyGifts()
    }
}
