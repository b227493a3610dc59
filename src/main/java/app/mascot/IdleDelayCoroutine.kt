/*
 * Suspends until AvatarImage.awaitIdle returns, doing nothing else.
 */
package app.mascot

class IdleDelayCoroutine {
    suspend fun run() {
        AvatarImage.awaitIdle()
    }
}
