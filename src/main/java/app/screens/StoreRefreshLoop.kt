/*
 * Waits ten minutes first, so no refresh happens at start; cancellation ends the loop.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay

/**
 * Kas 10 minučių kviečia LibraryStore.refreshLibrary().
 */
suspend fun storeRefreshLoop() {
    delay(600_000)
    while (true) {
        LibraryStore.refreshLibrary()
        delay(600_000)
    }
}
