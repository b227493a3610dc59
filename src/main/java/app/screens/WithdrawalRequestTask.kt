package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2

private suspend fun withdrawalRequestTask(message: MutableState<String?>, earnings: MutableState<Double?>, errorText: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        val amount = ApiClient2.payouts.requestPayout()
        message.value = "Demande envoyée : ${amount.formatEuro()} arrivent sur ton compte sous quelques jours. Tu seras prévenu au départ du virement."
        // Runs only after a successful payout. If it throws, the confirmation message still stays
        // set.
        loadEarnings(earnings, errorText)
    } catch (e: Exception) {
        errorText.value = e.message ?: e.toString()
    }
    // Cleared after both success and failure.
    loading.value = false
}
