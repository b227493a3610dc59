/*
 * Loads a movie card for sourceName, renders it to a PNG image off the caller's thread and, once
 * it is ready, shows a message and hands ShareTargets a share request built from the card. Any
 * exception along the way is shown as a message instead.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.sync.PlaybackController
import app.mascot.ShareRequest
import app.mascot.ShareTargets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Generates a premiere social card and shares it via [ShareTargets].
 */
internal class PremiereCardGenerator(
    private val sourceName: String,
    private val appContext: Context,
    private val doneFlow: MutableState<Boolean>,
) {

    suspend fun generate() {
        try {
            val card = ApiClient2.loadMovieCard(id = sourceName)
            // Rendering runs on the IO dispatcher, and execution resumes on the caller's context
            // afterwards.
            val png = withContext(Dispatchers.IO) {
                renderStoryImage(appContext, card)
            }
            PlaybackController.showMessage(ComposeSections.localizedString("premiere.card.ready", "Ta carte est prête."))
            ShareTargets.setShareTarget(
                ShareRequest(
                    "premiere",
                    card.title,
                    card.dateText,
                    card.posterURL,
                    card.link,
                    "${card.text} : ${card.title}",
                    null, null, png,
                    "image/png", null, 3264
                )
            )
        } catch (error: Exception) {
            PlaybackController.showMessage(error.message ?: error.toString())
        }
        // Runs after a success and after a caught exception alike, so the done flag is cleared
        // either way.
        doneFlow.value = false
    }
}
