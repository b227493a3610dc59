/*
 * When no library update is pending, requests the wallet limits for the current profile and stores
 * the monthlyEuros value.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.json.JsonObject

class FetchMonthlyLimitTask(
    private val limitState: MutableState<Double?>
) {
    suspend fun run() {
        if (!LibraryStore.isUpdateAvailable()) {
            // Any failure yields null, including a response that is not a JsonObject, and leaves
            // the previous limit untouched.
            val candidate = runCatching {
                val profileId = LibraryStore.getCurrentProfile()?.id.orEmpty()
                // The profile id is URL-encoded before it is placed in the query string.
                val path = "/v1/wallet/limits?profile=${TextUtils2.urlEncode(profileId)}"
                val response = CoinWallet.requestApi(path) as JsonObject
                TextUtils2.getDouble(response, "monthlyEuros")
            }.getOrNull()
            if (candidate != null) {
                limitState.value = candidate
            }
        }

    }

}
