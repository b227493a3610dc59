/*
 * Fetches the watch-history count for the post's stats user and copies it into the state.
 */
package app.screens

import app.api.HistoryPost
import app.data.waitfetchHistory
import androidx.compose.runtime.MutableState

class UpdateStateCount(
    private val flow: MutableState<HistoryPost>,
) {
    suspend operator fun invoke() {
        try {
            val count = waitfetchHistory(flow.value.statsUserId, true)
            // Reads flow.value again after the fetch, so the copy keeps fields changed meanwhile.
            flow.value = flow.value.copy(watchHistoryCount = count)
        } catch (ignored: Exception) {
            // A failed lookup leaves the current count unchanged.
        }
    }
}
