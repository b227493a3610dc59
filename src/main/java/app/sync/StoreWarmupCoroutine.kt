/*
 * Makes the same single store call as flushStore, also suspending.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

internal suspend fun warmStore() {
    LibraryStore.refreshCommunity()
}
