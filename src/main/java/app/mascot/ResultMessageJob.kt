package app.mascot

import androidx.compose.runtime.MutableState

/**
 * Runs the action and stores "thanks" in resultState if it returned true, otherwise "failed".
 */
suspend fun ResultMessageJob(host: ReportReason, key: String, resultState: MutableState<String>, action: suspend (ReportReason, String) -> Boolean) {
    val ok = action(host, key)
    resultState.value = if (ok) "thanks" else "failed"
}
