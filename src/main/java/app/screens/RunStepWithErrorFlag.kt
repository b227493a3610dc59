/*
 * Passes the current text value to a suspend step and calls onSuccess only if no Exception occurs,
 * otherwise storing its message; the flag is then cleared.
 */
package app.screens

import androidx.compose.runtime.MutableState

suspend fun RunStepWithErrorFlag(
    nsfwVisible: MutableState<String>,
    junkFilesCount: MutableState<String?>,
    msg: MutableState<Boolean>,
    onFileNotCreated: suspend (String) -> Unit,
    onSuccess: () -> Unit
) {
    try {
        onFileNotCreated(nsfwVisible.value)
        onSuccess()
    } catch (e: Exception) {
        junkFilesCount.value = e.message ?: e.toString()
    }
    msg.value = false
}
