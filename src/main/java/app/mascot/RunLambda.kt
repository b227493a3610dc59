package app.mascot

import app.api.DiagnosticsReporter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by MainActivity.onStop: when the app is hidden, sends the diagnostics still queued
 * ([DiagnosticsReporter.flushPending]) at once rather than after the reporter's delay, since the
 * process may not live until then. Built like a coroutine lambda (arity, completion).
 */
class RunLambda(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DiagnosticsReporter.flushPending()
}
