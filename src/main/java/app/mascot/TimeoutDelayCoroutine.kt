/*
 * Waits 30 seconds, then suspends until AvatarImage.awaitIdle returns.
 */
package app.mascot

import kotlinx.coroutines.delay

class TimeoutDelayCoroutine {
    suspend fun run() {
        delay(30_000)
        AvatarImage.awaitIdle()
    }
}
