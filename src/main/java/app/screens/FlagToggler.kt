package app.screens

/// Recharge `Seance` avec `reload(true)`.
class FlagToggler(
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched by Java as a coroutine lambda (kind 2, completion): AppActionRunner 9.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // run does nothing but forward to reload with true.
        Seance.reload(true)
    }
}
