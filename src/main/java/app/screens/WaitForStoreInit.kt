package app.screens

import kotlinx.coroutines.CoroutineScope

/**
 * After the season preview ("wrappedPreview") is switched (AppActionRunner 15): the season status is read again,
 * now with or without the preview header. [kind] is the lambda kind the caller passes (2).
 */
class WaitForStoreInit(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WrappedStatusRepository.fetchStatus()
    }
}
