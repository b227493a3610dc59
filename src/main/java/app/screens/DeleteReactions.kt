/*
 * Deletes the profile's reactions on an item through the API. On success it drops the user's own
 * replay events from ReactionStore and shows a confirmation; on failure it shows the error
 * message.
 */
package app.screens

import app.api.ApiClient2
import app.sync.PlaybackController
import kotlinx.coroutines.CoroutineScope

internal class DeleteReactions(
    private val profileId: String,
    private val itemId: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching turns any thrown exception, cancellation included, into a failed Result, so
        // only one of the two branches below runs.
        val result = runCatching {
            ApiClient2.request(
                "/v1/reactions",
                "DELETE",
                mapOf(
                    Pair("profile", profileId),
                    Pair("item", itemId)
                ),
                true
            )
        }
        if (result.isSuccess) {
            // Entries with mine set are removed and all others stay.
            ReactionStore.replays.value = (ReactionStore.replays.value as List<ReplayEvent>).filter { !it.mine }
            PlaybackController.showMessage("Mes réactions effacées")
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            PlaybackController.showMessage(error.message ?: "")
        }
    }
}
