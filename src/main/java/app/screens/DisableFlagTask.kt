/*
 * Refreshes the directory cache sort for the state's current text, with true as the second
 * argument.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.sync.DirectoryCache

internal class DisableFlagTask(
    private val valueState: MutableState<String>
) {
    suspend fun run() {
        DirectoryCache.refreshSort(valueState.value, true)
    }
}
