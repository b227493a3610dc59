package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal class DelayedCancelJob(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    // Launched by Java as a coroutine lambda (key, completion): CacheStore.scheduleWrite.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // After 400 ms, runs whatever action is still pending for key.
        delay(400)
        // Take the pending action out under the lock, then run it outside of it.
        val r = synchronized(CacheStore.pendingWrites) { CacheStore.pendingWrites.remove(key) as (() -> Any?)? }
        if (r != null) r()
    }
}
