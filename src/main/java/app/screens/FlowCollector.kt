/*
 * Writes each frame's timestamp in nanoseconds into the given state, looping until the calling
 * coroutine is cancelled.
 */
package app.screens

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos

private suspend fun flowCollector(flowSource: MutableLongState) {
    while (true) {
        withFrameNanos { flowSource.longValue = it }
    }
}
