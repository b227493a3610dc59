/*
 * Starts an email or phone login depending on useFirst, stores the call's result in outputState,
 * then clears errorState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ValueRefresher(
    private val useFirst: Boolean,
    private val firstSource: MutableState<Any?>,
    private val secondSource: MutableState<Any?>,
    private val outputState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each source is cast to String, so a null value or a failing call throws before either
        // state changes.
        outputState.value = if (useFirst) {
            ApiClient2.TWO.startEmailLogin(firstSource.value as String)
        } else {
            ApiClient2.TWO.startPhoneLogin(secondSource.value as String)
        }
        errorState.value = ""
    }
}
