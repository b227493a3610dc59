/*
 * Copies the entry text into the value state, waiting 300 ms first unless the text is blank.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun copyAfterDebounce(entryState: MutableState<String>, valueState: MutableState<String>) {
    if (entryState.value.isNotBlank()) delay(300)
    valueState.value = entryState.value
}
