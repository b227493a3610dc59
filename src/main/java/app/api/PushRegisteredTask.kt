package app.api

/**
 * Tâche enregistrant l'abonnement push et le mémorisant en cas de succès.
 */
private class PushRegisteredTask(
    val host: String,
    val key: String,
    val name: String,
    private val tag: String
) {
    suspend fun run() {
        if (ContentRepository.instance.registerPush(host, key, name)) {
            // Only a successful registration records the tag; a failure leaves Prefs untouched.
            Prefs.put(tag, "pushRegistered")
        }
    }
}
