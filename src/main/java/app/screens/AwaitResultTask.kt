package app.screens

/** Kör den givna suspend-funktionen. */
internal class AwaitResultTask(
    private val awaitable: suspend () -> Unit
) {
    /**
     * Exceptions and cancellation from the lambda pass straight to the caller.
     */
    suspend fun run() {
        awaitable()
    }
}
