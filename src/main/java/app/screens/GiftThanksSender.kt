/*
 * Posts a thank-you for a received gift, sending the trimmed message and the current profile id.
 * It then reports the resulting message to the callback and sets the success flag. On failure, the
 * exception message goes to the error state. A 409 API error is still reported as thanked, using
 * the gift's stored thanks message.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiException
import app.api.TextUtils2
import app.mascot.DebugLogger
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * Skickar ett tack för [gift] och meddelar [onThanked] med det sparade meddelandet.
 */
internal class GiftThanksSender(
    private val gift: ReceivedGift,
    private val onThanked: (String) -> Unit,
    private val messageState: MutableState<String>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val sendingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // When there is no current profile, an empty profile id is sent.
            val thanks = CoinWallet.requestWithDefaults("/v1/wallet/thank", "POST", mapOf(
                "gift" to gift.id,
                "message" to messageState.value.trim(),
                "profile" to (LibraryStore.getCurrentProfile()?.id ?: ""),
            ))
            val sent = thanks["thanks"] as? JsonObject
            // Prefers the message returned under thanks.message. It falls back to the locally
            // trimmed text when the response has no thanks object or no message.
            onThanked(sent?.let { TextUtils2.getStringValue(it, "message") } ?: messageState.value.trim())
            successState.value = true
            DebugLogger.logEvent("gift.thanked")
        } catch (error: Exception) {
            errorState.value = error.message
            // Redan tackad = samma läge.
            if (error is ApiException && error.code == 409) {
                // A missing stored message is reported as an empty string.
                onThanked(gift.thanksMessage ?: "")
            }
        }
        // Runs after both the success path and any caught Exception, so the sending flag is
        // cleared either way.
        sendingState.value = false
    }
}
