package app.api

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The remote logout of the session [token] (logout), as the coroutine block Java launches:
 * AppActionRunner builds it with (cloud session, completion) when the user logs out.
 */
class LogoutRequest(private val token: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logout(token)
}
