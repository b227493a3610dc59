/*
 * Asks ApiClient2 for a payout. On success it shows the amount formatted by
 * ComposeSections.formatEuro and reloads earnings through loadEarnings. Any exception's message,
 * or its string form, goes to errorText. SecondaryLoadAction runs this as a suspend lambda over
 * the same four states.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2

private suspend fun withdrawalRequestTask(message: MutableState<String?>, earnings: MutableState<Any?>, errorText: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        val amount = ApiClient2.payouts.requestPayout()
        message.value = "Demande envoyée : ${ComposeSections.formatEuro(amount)} arrivent sur ton compte sous quelques jours. Tu seras prévenu au départ du virement."
        loadEarnings(earnings, errorText)
    } catch (e: Exception) {
        errorText.value = e.message ?: e.toString()
    }
    // This runs after both success and a caught failure, so the loading indicator always stops.
    loading.value = false
}

/**
 * The launch form of [withdrawalRequestTask] (ReloadAction 1: ScreenLambda4's « Demander mon versement », built as
 * (message, earnings, error, loading) and R8's completion, unused).
 */
class SecondaryLoadAction(
    private val message: MutableState<String?>,
    private val earnings: MutableState<Any?>,
    private val errorText: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = withdrawalRequestTask(message, earnings, errorText, loading)
}
