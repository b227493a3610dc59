package app.screens

/// Recharge `Seance` avec `reload(true)`.
object FlagToggler {
    suspend fun run() {
        // run does nothing but forward to reload with true.
        Seance.reload(true)
    }
}
