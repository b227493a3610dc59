/*
 * Suspending wrapper, so LibraryStore.refreshProfileClips can be called from a coroutine.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

/** Enveloppe `refreshProfileClips`. */
object StoreSetupThree {
    suspend fun run() = LibraryStore.refreshProfileClips()
}
