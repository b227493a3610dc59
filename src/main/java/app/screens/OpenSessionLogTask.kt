/*
 * Launches an open funnel event in the TextUtils2.config scope without waiting for it, then writes
 * a fixed tag to DebugLogger 700 ms later.
 */
package app.screens

import app.api.SendFunnelEvent
import app.api.TextUtils2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mascot.DebugLogger

class OpenSessionLogTask(
    private val sessionId: String
) {
    suspend fun run() {
        TextUtils2.config.launch(
            block = SendFunnelEvent(
                type = "open",
                sessionId = sessionId,
                extra = null,
                messageId = null
            )
        )
        delay(700L)
        DebugLogger.log("P6")

    }

}
