/*
 * Waits 900 milliseconds, then writes the "P15" entry to the debug log.
 */
package app.screens

import app.mascot.DebugLogger
import kotlinx.coroutines.delay

class DelayedLogger {
    suspend fun run() {
        delay(900L)
        DebugLogger.log("P15")
    }
}
