package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolFilm
import app.sync.PlaybackController

internal suspend fun ReviewActionTask(review: SchoolFilm, action: String, rating: Double?, onDone: () -> Unit, titleState: MutableState<String?>, reviewState: MutableState<SchoolFilm?>, errorState: MutableState<String?>, loadingState: MutableState<Boolean>) {
    try {
        val updated = ApiClient2.FOUR.setFilmDecision(review.id, action, titleState.value, rating, true)
        // Only "programmer" keeps the screen open. It falls back to a local programme status when
        // the server returns null.
        if (action == "publier") {
            PlaybackController.showOverlay(localized("review.published", "\u00ab {titre} \u00bb est publi\u00e9.", "titre" to review.title))
            onDone.invoke()
        } 
        else if (action == "programmer") reviewState.value = updated ?: SchoolFilm.withProgrammeStatus(review, rating)
        else {
            onDone.invoke()
        }
    } catch (error: Exception) {
        // An exception with no message falls back to toString, which names its type.
        errorState.value = if (error.message != null) error.message else error.toString()
    }
    loadingState.value = false
}
