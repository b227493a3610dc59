/*
 * Runs a suspend body and copies any non-cancellation exception's message, or its toString when
 * the message is null, into errorState before clearing loadingState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2
import kotlinx.coroutines.CancellationException

class ActionRunner5(
    private val body: suspend () -> Unit,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Any?>,
) {
    suspend fun run() {
        try {
            body()
        } catch (error: CancellationException) {
            // Cancellation is ignored; only the loading state is reset
        } catch (error: Exception) {
            TextUtils2.config
            errorState.value = error.message ?: error.toString()
        }
        // Reached after success, a swallowed cancellation or a caught exception.
        loadingState.value = null
    }
}
