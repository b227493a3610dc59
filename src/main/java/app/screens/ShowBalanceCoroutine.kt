/*
 * Withdraws the balance, shows a euro-formatted confirmation and reloads earnings; if any of these
 * throws, the message goes to error instead, and isLoading is cleared in both cases.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2

suspend fun showBalanceCoroutine(
    withdrawMessage: MutableState<String?>,
    earnings: MutableState<Any?>,
    error: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    try {
        val euros = ApiClient2.shared.withdraw()
        withdrawMessage.value = "${ComposeSections.formatEuro(euros)} envoyés : ils arrivent sur ton compte bancaire sous quelques jours."
        // Reached only when withdraw returned without throwing.
        loadEarnings(earnings, error)
    } catch (t: Exception) { error.value = t.message ?: t.toString() }
    isLoading.value = false
}

/**
 * The launch form of [showBalanceCoroutine] (ReloadAction 0: PayoutRowLambda's « Récupérer », built as
 * (message, earnings, error, loading) and R8's completion, unused).
 */
class PrimaryLoadAction(
    private val withdrawMessage: MutableState<String?>,
    private val earnings: MutableState<Any?>,
    private val error: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Launching this lambda runs showBalanceCoroutine with the four captured states; the scope
     * argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = showBalanceCoroutine(withdrawMessage, earnings, error, isLoading)
}
