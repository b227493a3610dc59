package app.api

import kotlinx.coroutines.delay

class DelayedCancelJob(
    private val key: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As CacheStore.scheduleWrite builds it, with the suspend lambda's completion (null). */
    constructor(key: String, completion: kotlin.coroutines.Continuation<*>?) : this(key)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // After 400 ms, runs whatever action is still pending for key.
        delay(400)
        // Take the pending action out under the lock, then run it outside of it.
        val r = synchronized(CacheStore.pendingWrites) { CacheStore.pendingWrites.remove(key) } as (() -> Any?)?
        if (r != null) r()
    }
}
