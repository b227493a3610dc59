/*
 * Refreshes the work index through RowBuilder, passing the LibraryStore object to it.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

/** Enveloppe `refreshWorkIndex`. */
object StoreSetupTwo {
    suspend fun run() = RowBuilder.refreshWorkIndex(LibraryStore)
}
