package app.api

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The idle job MainActivity launches on a fresh start ([idleJob]: refreshes the ad blocklist),
 * in the shape of a coroutine lambda as the callers build it (arity, completion).
 */
class IdleJob(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = idleJob()
}
