/*
 * Waits 900 ms, then writes a debug log entry; if cancelled during the wait, nothing is logged.
 */
package app.screens

import app.mascot.DebugLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LogAfterDelay : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      delay(900L)
      DebugLogger.log("P8")
   }
}
