/*
 * Asks LibraryStore to notify gifts when invoked; the scope argument is unused.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope

class StoreInitializer : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      LibraryStore.notifyGifts()
   }
}
