/*
 * Feeds each frame's timestamp to a fresh ActionDispatcher2 built from lastFrame, level, phase and
 * the constant 5.
 */
package app.mascot

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import app.sync.ActionDispatcher2

class RepeatingTaskLoop(
    private val lastFrame: MutableLongState,
    private val level: Q.c0_2,
    private val phase: MutableLongState,
) {
    suspend fun run() {
        // Steps once per frame until the coroutine is cancelled.
        while (true) {
            withFrameNanos(ActionDispatcher2(lastFrame, level, phase, 5))
        }
    }
}
