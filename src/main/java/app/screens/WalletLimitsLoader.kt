/*
 * Fetches wallet limits for a profile into limitsState. It does nothing when the profile id is
 * null or the current account has no cloud session.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2.encodeUriComponent as urlEncode
import app.modul0.lib.store.LibraryStore
import kotlinx.serialization.json.JsonObject

internal suspend fun WalletLimitsLoader(
    profileId: String?,
    limitsState: MutableState<JsonObject?>,
    errorState: MutableState<String?>,
) {
    val profile = profileId ?: return
    if (LibraryStore.getCurrentAccount()?.cloudSession == null) return
    try {
        // The profile id is URL-encoded into the query. Success clears errorState, and failure
        // stores the message.
        limitsState.value = CoinWallet.requestApi("/v1/wallet/limits?profile=${urlEncode(profile)}") as JsonObject?
        errorState.value = null
    } catch (e: Exception) {
        errorState.value = e.message
    }
}
