/*
 * Unless tag is "private", waits 900 ms and then logs a fixed marker.
 */
package app.screens

import app.mascot.DebugLogger
import kotlinx.coroutines.delay

internal suspend fun DelayedTrace(tag: String) {
    if (tag != "private") {
        delay(900)
        DebugLogger.log("P7")
    }
}
