/*
 * Runs the library store's community refresh and suspends until it finishes.
 */
package app.screens

import app.modul0.lib.store.LibraryStore

private suspend fun FetchStoreState() {
    val request = LibraryStore
    val nextValue = request
    nextValue.refreshCommunity()
}
