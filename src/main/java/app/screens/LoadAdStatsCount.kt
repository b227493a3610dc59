/*
 * Fetches wallet ad stats and stores their last30 integer, or null if anything throws.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2

private suspend fun loadAdStatsCount(adsCountState: MutableState<Int?>) {
    adsCountState.value = try {
        val resp = CoinWallet.requestApi("/v1/wallet/adstats")
        TextUtils2.getInteger(resp, "last30")
    } catch (e: Throwable) {
        null
    }
}
