package app.screens

import kotlinx.coroutines.CoroutineScope

/** Launches SkipCesoirRequest (tells the server a pick was skipped) on a scope (ViewAction 5). */
class SkipCesoirTask(
    private val profileId: String,
    private val pick: PickEntry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SkipCesoirRequest(profileId, pick)()
    }
}
