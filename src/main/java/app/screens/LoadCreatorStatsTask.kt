/*
 * Clears the stats state, then fetches stats for the day count in the int state, storing any
 * failure's message as the error.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.ApiClient2

suspend fun loadCreatorStats(
    progressState: MutableState<L6.z_2?>,
    daysState: MutableIntState,
    errorState: MutableState<String?>
) {
    progressState.value = null
    try {
        val d = daysState.intValue
        // For example, a day count of 30 requests /v1/creator/stats?days=30.
        progressState.value = ApiClient2.THREE.getJson("/v1/creator/stats?days=${d}")
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
}
