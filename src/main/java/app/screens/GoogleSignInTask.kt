package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * « Continuer avec Google » (ActionTask2 kind 2, which set [provider] to "google" and cleared [errorText]): the
 * Google ID token of an account picked on the device ([requestGoogleIdCredential]) signs in to the cloud account.
 * A cancelled pick shows no message; any other failure shows its message. [provider] is cleared to null either way.
 */
class GoogleSignInTask(
    private val context: Context,
    private val errorText: MutableState<String?>,
    private val provider: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Cancellation is caught before the generic catch, so it never shows an error message.
            val session = ApiClient2.auth.authenticate("google", requestGoogleIdCredential(context))
            LibraryStore.restoreSession(session)
        } catch (e: CancellationException) {
            // pas de message d'erreur en cas d'annulation
        } catch (e: Exception) {
            errorText.value = e.message ?: e.toString()
        }
        // Runs on every path, including cancellation, and clears the provider to null.
        provider.value = null
    }
}
