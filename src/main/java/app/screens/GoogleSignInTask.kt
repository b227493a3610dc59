package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.modul0.lib.store.LibraryStore
import java.util.concurrent.CancellationException

private suspend fun googleSignInTask(context: Context, errorText: MutableState<String?>, loading: MutableState<Boolean?>) {
    try {
        // Cancellation is caught before the generic catch, so it never shows an error message.
        val session = ApiClient2.auth.authenticate("google", CreatorRequest(context, 0))
        LibraryStore.restoreSession(session)
    } catch (e: CancellationException) {
        // pas de message d'erreur en cas d'annulation
    } catch (e: Exception) {
        errorText.value = e.message ?: e.toString()
    }
    // Runs on every path, including cancellation, and clears loading to null.
    loading.value = null
}
