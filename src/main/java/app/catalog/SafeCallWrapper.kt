package app.catalog

// Runs a suspend job and returns null if it throws an Exception
internal class SafeCallWrapper(private val job: suspend () -> Any?) {
    /**
     * Errors still propagate, and a job returning null looks like a failure.
     */
    suspend fun run(): Any? = try { job() } catch (_: Exception) { null }
}
