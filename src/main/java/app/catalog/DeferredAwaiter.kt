package app.catalog

import x6.E_2

// Awaits the pending result inside a coroutine
internal class DeferredAwaiter(private val pending: E_2) {
    /**
     * The result is untyped, so callers must cast it.
     */
    suspend fun await(): Any? = pending.B()
}
