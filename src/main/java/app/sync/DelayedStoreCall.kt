/*
 * Waits three seconds, then refreshes the tk account with false.
 */
package app.sync

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay

suspend fun DelayedStoreCall(tk: String) { delay(3000); LibraryStore.refreshAccount(tk, false) }
