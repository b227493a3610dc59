package app.screens

import app.api.ApiClient2
import app.sync.PlaybackController

suspend fun sendReaction(
    torrentId: String,
    atSeconds: Double,
    emote: String
) {
    try {
        ApiClient2.request("/v1/reactions", "POST",
            mapOf(
                "profile" to ApiClient2.currentProfileId(),
                "item" to torrentId,
                "t" to atSeconds,
                "kind" to emote
            ),
            true
        )
    } catch (e: Throwable) {
        // Any Throwable is shown to the user instead of thrown; a null message becomes an empty
        // string.
        PlaybackController.showMessage(e.message ?: "")
    }
}

/** The coroutine ActionTask2 launches on AppScope to post a reaction around [sendReaction] (an R8 suspend lambda: the trailing completion is unused). */
class SendReactionTask(
    private val torrentId: String,
    private val atSeconds: Double,
    private val emote: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendReaction(torrentId, atSeconds, emote)
}
