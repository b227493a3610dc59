/*
 * Waits three seconds, then syncs the library through the shared LibraryStore.
 */
package app.screens

suspend fun DelayedRefreshAction() {
    val store = app.modul0.lib.store.LibraryStore
    kotlinx.coroutines.delay(3000)
    app.sync.AppRepository.syncLibrary(store)
}
