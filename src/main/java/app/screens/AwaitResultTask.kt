package app.screens

/** Kör den givna suspend-funktionen. */
internal class AwaitResultTask(
    private val awaitable: suspend () -> Unit
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** BitmapLoader2's load effect launches it (its trailing completion is null there). */
    constructor(awaitable: suspend () -> Unit, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(awaitable)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Exceptions and cancellation from the lambda pass straight to the caller.
     */
    suspend fun run() {
        awaitable()
    }
}
