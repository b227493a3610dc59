package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import kotlinx.coroutines.launch

private suspend fun withdrawalRequestTask(message: MutableState<String?>, earnings: MutableState<Double?>, errorText: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        val amount = ApiClient2.payouts.requestPayout()
        message.value = "Demande envoyée : ${ComposeSections.formatEuro(amount)} arrivent sur ton compte sous quelques jours. Tu seras prévenu au départ du virement."
        // Runs only after a successful payout. If it throws, the confirmation message still stays
        // set.
        loadEarnings(earnings, errorText)
    } catch (e: Exception) {
        errorText.value = e.message ?: e.toString()
    }
    // Cleared after both success and failure.
    loading.value = false
}

/**
 * search20: the « Demander mon versement » button's click (PayoutRowLambda 0, ScreenLambda4 1): marks the request as
 * loading and launches [withdrawalRequestTask] on the screen's [scope]. R8's kind is kept unread.
 */
class FlagResetAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val errorText: MutableState<String?>,
    private val earnings: MutableState<Double?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        loading.value = true
        scope.launch { withdrawalRequestTask(message, earnings, errorText, loading) }
    }
}
