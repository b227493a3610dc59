/*
 * Triggers a community refresh in the library store. As a suspend lambda, it ignores the scope it
 * receives.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

class ResetStoreJob : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        LibraryStore.refreshCommunity()
    }
}
