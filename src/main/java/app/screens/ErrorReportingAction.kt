/*
 * Runs a suspend step, puts any caught Exception's message into the error state, then sets the
 * flag to false.
 */
package app.screens

import androidx.compose.runtime.MutableState

suspend fun runWithErrorReporting(
    onFileNotCreated: suspend () -> Unit,
    junkFilesCount: MutableState<String?>,
    msg: MutableState<Boolean>
) {
    try {
        onFileNotCreated()
    } catch (e: Exception) {
        junkFilesCount.value = e.message ?: e.toString()
    }
    msg.value = false
}
