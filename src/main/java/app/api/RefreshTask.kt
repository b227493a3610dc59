package app.api

/**
 * Tâche de désinscription push pour l'identifiant donné.
 */
class RefreshTask(private val id: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers build it, with the suspend lambda's completion (null). */
    constructor(id: String, completion: kotlin.coroutines.Continuation<*>?) : this(id)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // This only unregisters push for the id; nothing is refreshed here.
        ContentRepository.instance.unregisterPush(id)
    }
}
