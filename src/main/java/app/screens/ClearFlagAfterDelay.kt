/*
 * Only when the imported flag is set, waits 1400 ms and then clears the shared theme locals
 * provider.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClearFlagAfterDelay(private val isImported: MutableState<Boolean>) {
    suspend fun run() {
        if (isImported.value) {
            delay(1400L)
            ThemeLocals.localsProvider.value = null
        }
    }
}
