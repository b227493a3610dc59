/*
 * Spends wallet coins on a month of the ad-free item for the current profile and applies the
 * returned wallet JSON. An exception from the request, the cast or the apply step lands in
 * onFailure.
 */
package app.screens

import app.modul0.lib.store.LibraryStore
import L6.JsonObject
import Q.MutableState

suspend fun buyAdFree(successState: MutableState<Boolean>, errorMessageState: MutableState<String?>, loadingState: MutableState<Boolean>) {
    runCatching {
        val payload = mapOf("item" to "adfree-month", "profile" to (LibraryStore.getCurrentProfile()?.id ?: ""))
        val response = CoinWallet.requestWithDefaults("/v1/wallet/spend", "POST", payload) as JsonObject
        CoinWallet.applyWalletJson(response)
    }.onSuccess {
        successState.value = true
    }.onFailure {
        errorMessageState.value = it.message
        loadingState.value = false
    }
}
