/*
 * Hands the library store and a Boolean Compose state to refreshStoreState and suspends until it
 * finishes.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import androidx.compose.runtime.MutableState

private suspend fun RefreshStore(
    force: Boolean,
    continueToWatch: String,
    forYou: MutableState<Boolean>,
) {
    val input = LibraryStore
    val callback = forYou
    refreshStoreState(input, callback)
}
