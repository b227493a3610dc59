/*
 * Refreshes the wallet and catalog first, then, if a video id is given, fetches that video's
 * supporter count and writes it into the shared int state.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import app.api.ApiClient
import app.api.TextUtils2
import app.modul0.lib.store.LibraryStore

class FetchSupportersCount(private val videoId: String?, private val supportersInt: MutableIntState) {
    suspend fun run() {
        CoinWallet.refreshWallet()
        CoinWallet.refreshCatalog()
        // With a null video id the task ends after the two refreshes.
        val video = videoId ?: return
        try {
            val url = "https://api.example/v1/wallet/support?video=".plus(video)
            val token = LibraryStore.currentAccount()?.cloudSession
            // The bearer header is added only when the current account has a cloud session.
            val headers = if (token != null) mapOf("Authorization" to "Bearer ".plus(token)) else emptyMap()
            val response = ApiClient.httpGetText(url, headers = headers)
            val json = TextUtils2.parseJson(response.text) as? L6.z_2
            // A response that is not a JSON object, or has no supporters field, leaves the count
            // as it was.
            if (json != null) {
                val supporters = TextUtils2.getInteger(json, "supporters")
                if (supporters != null) {
                    supportersInt.intValue = supporters.toInt()
                }
            }
        } catch (e: Throwable) {
            // failures leave the count unchanged
        }
    }
}
