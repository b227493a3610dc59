package app.api

import app.screens.WarmupTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by MainActivity.onStop: while the app is hidden, refreshes the wallet, then the
 * atelier ([WarmupTask]), so both are current when it comes back. Built like a coroutine lambda
 * (arity, completion).
 */
class WarmupCoroutine(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WarmupTask()()
}
