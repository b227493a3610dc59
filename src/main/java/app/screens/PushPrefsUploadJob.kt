package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The upload of a profile's push preference (pushPrefsUploadTask), as the coroutine block Java launches:
 * ScreenLambda kind 0 builds it with (profile id, push token, enabled, completion) for « nouveautés »,
 * kind 30 with the setting `cesoir` after them.
 */
class PushPrefsUploadTask @JvmOverloads constructor(
    private val profileId: String,
    private val pushToken: String,
    private val newsUpdates: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
    private val setting: String = "nouveautes",
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pushPrefsUploadTask(profileId, pushToken, newsUpdates, setting)
}
