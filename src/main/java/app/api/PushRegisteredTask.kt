package app.api

/**
 * Tâche enregistrant l'abonnement push et le mémorisant en cas de succès.
 */
class PushRegisteredTask(
    val host: String,
    val key: String,
    val name: String,
    private val tag: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        if (ContentRepository.instance.registerPush(host, key, name)) {
            // Only a successful registration records the tag; a failure leaves Prefs untouched.
            Prefs.put(tag, "pushRegistered")
        }
    }
}
