package app.api

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tâche de désinscription push pour l'identifiant donné.
 */
class RefreshTask(private val id: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    // Launched by Java as a coroutine lambda (token, completion): ResponseMapper kind 15.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This only unregisters push for the id; nothing is refreshed here.
        ContentRepository.instance.unregisterPush(id)
    }
}
