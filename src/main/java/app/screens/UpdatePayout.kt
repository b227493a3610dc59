/*
 * Sends the trimmed account name and IBAN to the payout endpoint with PUT, then clears the saving
 * flag and reloads earnings. Any exception puts its message in errorState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import kotlinx.coroutines.CoroutineScope

internal class UpdatePayout(
    private val nameInput: MutableState<Any?>,
    private val ibanInput: MutableState<Any?>,
    private val savingState: MutableState<Any?>,
    private val successState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val name = (nameInput.value as String).trim()
            val iban = (ibanInput.value as String).trim()
            ApiClient2.THREE.postAuthorized(
                path = "/v1/creator/payout",
                method = "PUT",
                body = mapOf("name" to name, "iban" to iban)
            )
            savingState.value = false
            loadEarnings(successState, errorState)
        } catch (e: Exception) {
            val message = e.message
            // This falls back to toString when the exception has no message, so errorState never
            // receives null.
            errorState.value = message ?: e.toString()
        }
        // This line sits outside the try, so the loading flag is cleared after success and after a
        // caught exception alike.
        loadingState.value = false
    }
}
