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
