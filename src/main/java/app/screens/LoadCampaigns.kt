/*
 * Fetches the campaign list from the API and keeps each object that parses. Any failure stores its
 * message and empties the list.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2 as JsonUtils

internal class LoadCampaigns(
    private val campaigns: MutableState<List<Campaign>>,
    private val error: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            val response = CoinWallet.requestApi("/v1/campaigns")
            campaigns.value = JsonUtils.getObjectList(response, "campaigns")
                .mapNotNull { ContentLoader.parseCampaign(it) }
        } catch (e: Throwable) {
            error.value = e.message
            campaigns.value = emptyList()
        }
    }
}
