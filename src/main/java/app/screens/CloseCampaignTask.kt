/*
 * Posts an empty body to the campaign's close endpoint, and a failure stores the exception
 * message, which may be null.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class CloseCampaignTask(
    private val campaignRef: Campaign,
    private val errorState: MutableState<String?>,
    private val countState: MutableIntState
) {
    suspend fun run() {
        try {
            CoinWallet.requestApi(
                path = "/v1/campaigns/${campaignRef.id}/close",
                method = "POST",
                body = emptyMap<String, Any>()
            )
        } catch (ex: Exception) {
            errorState.value = ex.message
        }
        // The counter rises after every attempt, failed or not, so observers react to each one.
        countState.intValue += 1
    }
}
