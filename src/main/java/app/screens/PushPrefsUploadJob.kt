package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The upload of a profile's « nouveautés » push preference (pushPrefsUploadTask), as the coroutine
 * block Java launches: ScreenLambda kind 0 builds it with (profile id, push token, enabled, completion).
 */
class PushPrefsUploadTask(
    private val profileId: String,
    private val pushToken: String,
    private val newsUpdates: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pushPrefsUploadTask(profileId, pushToken, newsUpdates)
}
