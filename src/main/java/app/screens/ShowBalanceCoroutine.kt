package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2

suspend fun showBalanceCoroutine(
    withdrawMessage: MutableState<String?>,
    earnings: MutableState<Int>,
    error: MutableState<String?>,
    isLoading: MutableState<Boolean>,
) {
    try {
        val euros = ApiClient2.shared.withdraw()
        withdrawMessage.value = "${formatEuro(euros)} envoyés : ils arrivent sur ton compte bancaire sous quelques jours."
        // Earnings are refreshed only after a successful withdrawal.
        loadEarnings(earnings, error)
    } catch (t: Exception) { error.value = t.message ?: t.toString() }
    // Cleared whether or not the withdrawal failed.
    isLoading.value = false
}
