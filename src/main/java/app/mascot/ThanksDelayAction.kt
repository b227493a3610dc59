package app.mascot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * If thanksState holds "thanks", runs action after 1.6 seconds; otherwise it returns immediately.
 */
suspend fun ThanksDelayAction(action: () -> Unit, thanksState: MutableState<String>) {
    if (thanksState.value == "thanks") {
        delay(1600L)
        action()
    }
}
