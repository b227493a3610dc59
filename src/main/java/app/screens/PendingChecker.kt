/*
 * After 700 ms, logs a fixed marker when a received gift is unthanked and LibraryStore reports an
 * update.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore
import app.mascot.DebugLogger
import kotlinx.coroutines.delay

private suspend fun PendingChecker(flow: MutableState<List<ReceivedGift>?>) {
    val gifts = flow.value
    if (gifts.isNullOrEmpty() || gifts.all { it.thanked }) return
    if (LibraryStore.isUpdateAvailable()) {
        delay(700)
        DebugLogger.log("P13")
    }
}
