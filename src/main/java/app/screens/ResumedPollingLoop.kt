package app.screens

import androidx.lifecycle.Lifecycle
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay

/** Polls the gift notifier each minute while the lifecycle is resumed. */
class ResumedPollingLoop(private val lifecycle: androidx.lifecycle.J) {
    suspend fun run() {
        // The first poll comes after a minute, not immediately.
        delay(60_000L)
        while (true) {
            // Outside RESUMED the poll is skipped, but the loop runs until cancelled.
            if (lifecycle.g() >= Lifecycle.State.RESUMED) {
                LibraryStore.notifyGifts()
            }
            delay(60_000L)
        }
    }
}
