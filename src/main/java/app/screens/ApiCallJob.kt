package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.json.JsonObject

/**
 * The wallet calls the offer screens launch (an R8-merged suspend lambda class; [kind] picks the body):
 * 1 (GiftRewardContent 2, the ad-free month offer's button): spends the coins for a month without ads
 * (POST wallet/spend "adfree-month", as CampaignsScreen's buyAdFree); done, the offer closes ([first] false);
 * refused, [second] holds the server's message.
 */
class ApiCallJob(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        when (kind) {
            1 -> runCatching {
                val payload = mapOf("item" to "adfree-month", "profile" to (LibraryStore.getCurrentProfile()?.id ?: ""))
                CoinWallet.applyWalletJson(CoinWallet.requestWithDefaults("/v1/wallet/spend", "POST", payload) as JsonObject)
            }.onSuccess { (first as MutableState<Any?>).value = false }
                .onFailure { (second as MutableState<Any?>).value = it.message }
        }
    }
}
