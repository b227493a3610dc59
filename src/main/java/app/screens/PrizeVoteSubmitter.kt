/*
 * Posts a vote for the nominee's video to the vote endpoint of the prize's edition and shows a
 * confirmation. On any exception, the error text is shown instead.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.PrizeNominee
import app.api.PublicPrize
import app.sync.PlaybackController

/**
 * Submits a vote for a prize nominee and shows a confirmation message.
 */
internal class PrizeVoteSubmitter(
    private val prize: PublicPrize,
    private val nominee: PrizeNominee,
    private val votedFlow: MutableState<String?>,
) {

    suspend fun submit() {
        val videoKey = nominee.video
        try {
            ApiClient2.postRequest(
                endpoint = "/v1/prix/${prize.edition}/vote",
                method = "POST",
                body = ApiClient2.currentSession() + ("video" to videoKey)
            )
            // Set only once the request returns without throwing, so a failed vote never marks
            // this video as chosen.
            votedFlow.value = videoKey
            PlaybackController.showMessage(ComposeSections.localizedString("prize.voted", "C'est voté. Merci !"))
        } catch (error: Exception) {
            PlaybackController.showMessage(error.message ?: error.toString())
        }
    }
}
