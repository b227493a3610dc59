/*
 * Submits the pass and shows the returned text or the error message as status, then clears busy.
 * It calls onDone after 900 ms only if the pass is now owned.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class SessionCheck(
    private val onDone: () -> Unit,
    private val status: MutableState<String?>,
    private val busy: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        status.value = try {
            Seance.submitPass()
        } catch (e: Exception) {
            e.message
        }
        busy.value = false
        if (Seance.state?.season?.pass?.owned == true) {
            delay(900)
            onDone()
        }
    }
}
