package app.screens

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay

internal suspend fun lifecyclePollTask(
    lifecycle: Lifecycle,
    context: Context,
) {
    LibraryStore.cacheStore = AsyncCallTask(0, context)
        // Toutes les 20 s, synchronise tant que l'activité est au premier plan.
        while (true) {
            // The first sync waits 20 s, and the loop exits only through cancellation or an
            // exception.
            delay(20_000)
            if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
                LibraryStore.syncCommunity()
            }
        }
}
