package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.ModulePerson

// ---------- Delete ----------

private suspend fun DeletePerson(
    person: ModulePerson,
    delayer: suspend () -> Unit,
    errorState: MutableState<String?>,
    loadingState: MutableState<Any?>,
) {
    try {
        ApiClient2.fetch("/v1/people/${person.id}", method = "DELETE")
        // Runs only after the DELETE succeeds; its failures also land in errorState.
        delayer()
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
    // Cleared on both paths.
    loadingState.value = null
}
