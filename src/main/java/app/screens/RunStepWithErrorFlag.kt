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
        // Runs only if the step returned without throwing; msg clears after success or a caught
        // Exception.
        onSuccess()
    } catch (e: Exception) {
        junkFilesCount.value = e.message ?: e.toString()
    }
    msg.value = false
}

/**
 * The Java launch form (DispatchTask mode 7): the step and its success callback first, then the text,
 * error and busy states; R8's completion is unused.
 */
class RunStepWithErrorFlag(
    private val step: suspend (String) -> Unit,
    private val onSuccess: () -> Unit,
    private val text: MutableState<String>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = RunStepWithErrorFlag(text, error, busy, step, onSuccess)
}
