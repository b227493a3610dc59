package app.mascot

import kotlinx.coroutines.delay

/**
 * Waits 1.5 seconds, then passes "P4" to DebugLogger.sendPending.
 */
suspend fun P4DelayJob() {
    delay(1500L)
    DebugLogger.sendPending("P4")
}
