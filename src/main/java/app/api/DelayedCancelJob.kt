package app.api

import kotlinx.coroutines.delay

internal class DelayedCancelJob(
    private val key: String,
) {
    suspend fun run() {
        // After 400 ms, runs whatever action is still pending for key.
        delay(400)
        // Take the pending action out under the lock, then run it outside of it.
        val r = synchronized(CacheStore.pendingWrites) { CacheStore.pendingWrites.remove(key) }
        if (r != null) r()
    }
}
