/*
 * After an 800 ms pause, logs a debug marker, but only when a label is given and an update is
 * available.
 */
package app.screens

import app.mascot.DebugLogger
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay

suspend fun delayedEventCoroutine(label: String?) {
    if (label == null) return
    if (!LibraryStore.isUpdateAvailable()) return
    delay(800)
    DebugLogger.log("P13")
}
