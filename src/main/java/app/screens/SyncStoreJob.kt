/*
 * Runs the LibraryStore community sync as a suspend call.
 */
package app.screens

import app.modul0.lib.store.LibraryStore

private suspend fun syncStoreJob() {
    LibraryStore.syncCommunity()
}
