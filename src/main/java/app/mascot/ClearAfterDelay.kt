package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clearAfterDelay(message: MutableState<String?>) {
    // Efface automatiquement le message affiché après quelques secondes
    if (message.value != null) {
        // Clears whatever is shown at 4 s, even a newer message.
        delay(4000)
        message.value = null
    }
}
