package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The upload of a profile's push preference (pushPrefsUploadTask), as the coroutine block Java launches:
 * ScreenLambda kinds 0 and 30 build it with (profile id, push token, enabled, completion, setting):
 * `nouveautes` or `cesoir`.
 */
class PushPrefsUploadTask(
    private val profileId: String,
    private val pushToken: String,
    private val newsUpdates: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
    private val setting: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pushPrefsUploadTask(profileId, pushToken, newsUpdates, setting)
}
