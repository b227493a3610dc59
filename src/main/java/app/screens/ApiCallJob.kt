package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.store.LibraryStore
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonObject

/**
 * The wallet and publish calls the screens launch (an R8-merged suspend lambda class; [kind] picks the body):
 * 0 (CreatorScreen's publish confirmation, the `suspend () -> String?` its VotePanel runs): publishes the
 * catalogue of the channel's module for the channel through [publishVideo], as [requestCatalogPublish] does without
 * asking; the user confirmed here, so the store manifest goes too. Its message (or null) is the dialog's answer.
 * 1 (GiftRewardContent 2, the ad-free month offer's button): spends the coins for a month without ads
 * (POST wallet/spend "adfree-month", as CampaignsScreen's buyAdFree); done, the offer closes ([first] false);
 * refused, [second] holds the server's message.
 * The completion arguments are R8's (unused).
 */
class ApiCallJob private constructor(
    private val first: Any?,
    private val second: Any?,
    private val error: MutableState<String?>?,
    private val kind: Int,
) : suspend () -> String? {
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(first, second, null as MutableState<String?>?, kind)

    constructor(toolId: String?, channelId: String, error: MutableState<String?>,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(toolId, channelId, error, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): String? {
        if (kind != 1) return publishVideo(first as String?, second as String, error!!, true)
        runCatching {
            val payload = mapOf("item" to "adfree-month", "profile" to (LibraryStore.getCurrentProfile()?.id ?: ""))
            CoinWallet.applyWalletJson(CoinWallet.requestWithDefaults("/v1/wallet/spend", "POST", payload) as JsonObject)
        }.onSuccess { (first as MutableState<Any?>).value = false }
            .onFailure { (second as MutableState<Any?>).value = it.message }
        return null
    }
}
