package app.api

/**
 * Tâche de désinscription push pour l'identifiant donné.
 */
private class RefreshTask(private val id: String) {
    suspend fun run() {
        // This only unregisters push for the id; nothing is refreshed here.
        ContentRepository.instance.unregisterPush(id)
    }
}
