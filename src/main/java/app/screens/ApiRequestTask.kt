package app.screens

import app.api.ApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PublishActions 2's background send: [request] is sent, then [onSuccess] runs, or [onFailure] when it failed.
 * R8's completion is unused.
 */
class ApiRequestTask(
    private val request: ApiRequest,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sent = try {
            request.send()
            true
        } catch (e: Exception) {
            false
        }
        if (sent) onSuccess() else onFailure()
    }
}
