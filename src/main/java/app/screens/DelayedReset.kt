/*
 * Sets the flag back to false 2.4 seconds after it is invoked.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class DelayedReset(
    private val flag: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        delay(2400)
        flag.value = false
    }
}
