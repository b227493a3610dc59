package app.mascot

import androidx.compose.runtime.MutableState

/**
 * Runs block, then clears flag even if block throws or is cancelled.
 */
suspend fun FlagResetJob(flag: MutableState<Boolean>, block: suspend () -> Unit) {
    try { block() } finally { flag.value = false }
}
