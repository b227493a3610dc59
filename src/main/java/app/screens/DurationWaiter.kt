/*
 * Waits until a snapshot-observed condition matches, then polls once a second until
 * LibraryStore.lastSaveTime reaches durationSeconds.
 */
package app.screens

import androidx.compose.runtime.snapshotFlow
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class DurationWaiter(private val durationSeconds: Double) {
    suspend fun run() {
        // first suspends until the flow emits a value FlagCollector accepts.
        snapshotFlow(AppActionRunner(23) as () -> Boolean).first(FlagCollector(2, null) as suspend (Boolean) -> Boolean)
        while (LibraryStore.lastSaveTime < durationSeconds) {
            delay(1_000L)
        }
    }
}
