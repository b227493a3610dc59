package app.sync

import app.modul0.lib.store.LibraryStore

/** Enveloppe `activate` pour permettre lancement async. */
object StoreSetupOne {
    /**
     * Suspends until LibraryStore.activate() returns, so it can be launched from a coroutine.
     */
    suspend fun run() = LibraryStore.activate()
}
