/*
 * Sends a DELETE for one person, then runs the caller's follow-up. The error and loading states
 * are updated for the screen. The class wraps the same steps as a suspending lambda that takes a
 * coroutine scope.
 */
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
        // The person's id is placed in the URL path.
        ApiClient2.fetch("/v1/people/${person.id}", method = "DELETE")
        // The follow-up runs only after the DELETE returned without an exception.
        delayer()
    } catch (e: Exception) {
        // Falls back to toString() when the exception has no message, so the error state is not
        // left null.
        errorState.value = e.message ?: e.toString()
    }
    // Clears loading whether the delete worked or failed.
    loadingState.value = null
}

/** The coroutine ActionTask2 launches to delete a module's person around [DeletePerson] (an R8 suspend lambda: the trailing completion is unused). */
class DeletePerson(
    private val person: ModulePerson,
    private val delayer: suspend () -> Unit,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call depends only on the stored constructor values.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deletePerson(person, delayer, errorState, loadingState)
}

private suspend fun deletePerson(person: ModulePerson, delayer: suspend () -> Unit, errorState: MutableState<String?>, loadingState: MutableState<Any?>) =
    DeletePerson(person, delayer, errorState, loadingState)
