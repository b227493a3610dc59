/*
 * Sends a DELETE to the auth endpoint with the given token, and can be run either as a suspend
 * lambda over a CoroutineScope or by calling it directly.
 */
package app.sync

import app.modul0.helpers.sendApiRequest

class LogoutAction(
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched by Java as a coroutine lambda (token, completion): AppActionRunner 14.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Failures are swallowed, so logging out never reports an error to the caller.
        try { sendApiRequest("/v1/auth/me", "DELETE", token = token) } catch (_: Exception) {}
    }
}
