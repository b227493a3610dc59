package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Waits until the deadline of [target] and then sets [state] to true.
 * A deadline that has already passed leaves [state] untouched.
 */
internal class ExpiryWaiter(
    private val target: Ticket,
    private val state: MutableState<Boolean>,
) {
    /**
     * A deadline at or before now returns at once, so the state is never set to true.
     */
    suspend fun await() {
        val remaining = target.expiresAt - System.currentTimeMillis()
        if (remaining > 0L) {
            delay(remaining)
            state.value = true
        }
    }
}
