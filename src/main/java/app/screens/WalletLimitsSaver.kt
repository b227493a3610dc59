/*
 * Sends a PUT to the wallet limits endpoint, stores the result in limitsInputFlow and shows a
 * saved message, whether it is called through invoke as a suspend lambda or through save. Any
 * Exception goes to errorFlow, and loadingFlow is cleared on both outcomes.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.StringResources

/**
 * Saves wallet spending limits and shows feedback.
 */
internal class WalletLimitsSaver(
    private val profileName: String,
    private val monthlyEuros: Int?,
    private val asProfile: String?,
    private val password: String?,
    private val limitsInputFlow: MutableState<kotlinx.serialization.json.JsonObject?>,
    private val messageFlow: MutableState<String?>,
    private val savedFlow: MutableState<Boolean>,
    private val errorFlow: MutableState<String?>,
    private val loadingFlow: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched by Java as a coroutine lambda (…, completion): LoginSubmitAction.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = save()

    suspend fun save() {
        try {
            // The monthlyEuros entry is kept even when it is null, unlike the optional keys below.
            val body = mutableMapOf<String, Any?>(
                "profile" to profileName,
                "monthlyEuros" to monthlyEuros,
            )
            if (asProfile != null) body["asProfile"] = asProfile
            // A null password and an empty one are both left out, while asProfile is left out only
            // when it is null.
            if (!password.isNullOrEmpty()) body["password"] = password
            limitsInputFlow.value = CoinWallet.requestApi(
                path = "/v1/wallet/limits",
                method = "PUT",
                body = body,
            )
            messageFlow.value = StringResources.getStringForAge("limits.saved")
            savedFlow.value = false
        } catch (error: Exception) {
            errorFlow.value = error.message
        }
        loadingFlow.value = false
    }
}
