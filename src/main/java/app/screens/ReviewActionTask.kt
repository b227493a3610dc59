/*
 * Runs as a suspend block in a coroutine scope and sends a film decision with the current title
 * and rating to the API. For "publier" it shows an overlay and calls onDone; for "programmer" it
 * keeps the film on screen; otherwise it only calls onDone. Errors go to errorState, and
 * loadingState is cleared afterwards.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolFilm
import app.sync.PlaybackController
import kotlinx.coroutines.CoroutineScope

class ReviewActionTask(
    private val review: SchoolFilm, private val action: String, private val rating: Double?, private val onDone: () -> Any?,
    private val titleState: MutableState<String?>, private val reviewState: MutableState<SchoolFilm?>,
    private val errorState: MutableState<String?>, private val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        val updated = ApiClient2.FOUR.setFilmDecision(review.id, action, titleState.value, rating, true)
        if (action == "publier") {
            PlaybackController.showOverlay(ComposeSections.localized("review.published", "\u00ab {titre} \u00bb est publi\u00e9.", "titre" to review.title))
            onDone.invoke()
        } 
        else if (action == "programmer") reviewState.value = updated ?: SchoolFilm.toProgramme(review, rating)
        else {
            onDone.invoke()
        }
    } catch (error: Exception) {
        // Falls back to toString when the exception carries no message.
        errorState.value = if (error.message != null) error.message else error.toString()
    }
    loadingState.value = false
}
}
