/*
 * Submits a review for the module with the trimmed name and email, the note, and the selected
 * messages as a list, then pops the screen on success.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule
import app.mascot.ScreenStack

class SubmitReviewTask(
    private val modul: SchoolModule,
    private val host: ScreenStack,
    private val commentaireNom: MutableState<String>,
    private val commentaireEmail: MutableState<String>,
    private val commentaireNote: MutableState<Double?>,
    private val commentaireMessage: MutableState<Set<String>>,
    private val commentaireError: MutableState<String?>,
    private val commentaireBusy: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            ApiClient2.FOUR.createAppel(
                modul.id,
                commentaireNom.value.trim(),
                commentaireEmail.value.trim(),
                commentaireNote.value!!,
                commentaireMessage.value.toList()
            )
            host.popScreen()
        } catch (e: Exception) {
            commentaireError.value = e.message ?: e.toString()
        }
        // Runs after success and after any caught exception, so the busy flag is cleared in both
        // cases.
        commentaireBusy.value = false
    }
}
