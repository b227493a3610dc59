/*
 * Suspending wrapper that only calls refreshCommunity on the library store.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

internal suspend fun flushStore() {
    LibraryStore.refreshCommunity()
}
