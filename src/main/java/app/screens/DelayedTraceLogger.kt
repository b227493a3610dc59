/*
 * Waits 1200 ms, then writes a fixed tag to DebugLogger.
 */
package app.screens

import kotlinx.coroutines.delay
import app.mascot.DebugLogger

class DelayedTraceLogger {
    suspend fun run() {
        delay(1200)
        DebugLogger.log("P11")
    }
}
