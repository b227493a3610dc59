/*
 * Passes the current left and right input values to TonightRepo.loadPicks.
 */
package app.screens

suspend fun CompareInputsAction(leftState: androidx.compose.runtime.MutableState<String>, rightState: androidx.compose.runtime.MutableState<String>) {
    TonightRepo.loadPicks(leftState.value, rightState.value)
}
