/*
 * Requests a share link for the status's year and, when the response has an id, clears the error,
 * emits a "seance" story element and calls onDone; a missing id sets a retry message, and a thrown
 * error sets its message.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.TextUtils2
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class SeanceFetcher(
    private val sink: (StoryElement) -> Unit,
    private val onDone: () -> Unit,
    private val errorState: MutableState<String?>
) {
    suspend fun run() {
        val result = runCatching {
            // Uses the school-year start when no status is loaded or no year is read from it.
            val year = WrappedStatusRepository.statusState.value?.let { TextUtils2.getInteger(it, "year") } ?: DateLabels.schoolYearStart()
            WrappedStatusRepository.fetchShareLink(year)
        }
        result.onSuccess { response ->
            val id = (response["id"] as? JsonPrimitive)?.contentOrNull
            if (id != null) {
                errorState.value = null
                sink(StoryElement("seance", null, id, 0.0f, 0.7f, 32725))
                onDone()
            } else {
                errorState.value = "R\u00e9essaie dans un instant."
            }
        }
        result.onFailure { errorState.value = it.message }
    }
}
