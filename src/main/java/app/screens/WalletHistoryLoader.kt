package app.screens

import androidx.compose.runtime.MutableState
import app.api.getEntryList

/** Loads wallet history, falling back to an empty list on failure. */
class WalletHistoryLoader(private val historyState: MutableState<List<Any?>>) {
    suspend fun run() {
        val result = try {
            getEntryList(CoinWallet.requestApi("/v1/wallet/history"), "entries")
        } catch (_: Throwable) {
            emptyList()
        }
        historyState.value = result
    }
}
