/*
 * Suspending wrapper, so LibraryStore.refreshNotifications can be called from a coroutine.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

/** Enveloppe `refreshNotifications`. */
object StoreSetupFour {
    suspend fun run() = LibraryStore.refreshNotifications()
}
