/*
 * Refreshes clips through LibraryStore; unlike its sibling tasks, it lets exceptions reach the
 * caller.
 */
package app.sync

import app.modul0.lib.store.LibraryStore

class StoreRestoreTask {
    suspend fun run() { LibraryStore.refreshClips() }
}
