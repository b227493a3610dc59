/*
 * Syncs community data when the modules or FilmTok tab is selected; then, only on FilmTok for an
 * adult, waits 900 ms and writes a debug log entry.
 */
package app.screens

import app.mascot.DebugLogger
import app.modul0.lib.store.LibraryStore
import app.sync.NavigationTab
import app.sync.PlaybackController
import kotlinx.coroutines.delay

suspend fun startupCheck() {
    if (PlaybackController.getSelectedTab() == NavigationTab.MODULES || PlaybackController.getSelectedTab() == NavigationTab.FILMTOK) {
        LibraryStore.syncCommunity()
    }
    if (PlaybackController.getSelectedTab() != NavigationTab.FILMTOK || !LibraryStore.isAdult()) {
        return
    }
    delay(900)
    // The tab is checked again because it may have changed during the delay.
    if (PlaybackController.getSelectedTab() == NavigationTab.FILMTOK) {
        DebugLogger.log("P9")
    }
}
