/*
 * Has the given category refresher refresh against the library store, suspending until it returns.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import app.sync.CategoryRefresher

private suspend fun RunStoreAction(action: CategoryRefresher) {
    val t = LibraryStore
    val curSettings = action
    val offset = t
    curSettings.refresh(offset)
    return
}
