/*
 * Fetches a URL from ApiClient2.THREE and opens it with the UriHandler, reporting failures into
 * errorState and then setting resultState to false.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import app.api.ApiClient2
import app.api.TextUtils2
import kotlin.coroutines.cancellation.CancellationException

class TextFetcher(
    private val uriHandler: UriHandler,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            val text = ApiClient2.THREE.fetchStripeUrl()
            if (text != null) {
                uriHandler.openUri(text)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown, so resultState is left unchanged when the coroutine is
            // cancelled.
            throw error
        } catch (error: Exception) {
            TextUtils2.config
            errorState.value = error.message ?: error.toString()
        }
        resultState.value = false
    }
}
