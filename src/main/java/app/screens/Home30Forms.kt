package app.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.api.CreatorSeries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * « Enregistrer » on a series' page (ReactionSheet kind 0, the page's save button): marks the page busy, clears the
 * last error and saves the series with [uploadBitmapCoroutine] (summary, then poster), which reloads the channel
 * ([reload]) and closes the page ([dismiss]) on success, shows the error otherwise, and clears the busy flag.
 */
class SeriesSaveAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val summary: MutableState<String>,
    private val poster: MutableState<Bitmap?>,
    private val channelId: String,
    private val reload: () -> Unit,
    private val dismiss: () -> Unit,
    private val series: CreatorSeries,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        error.value = null
        scope.launch { uploadBitmapCoroutine(series, channelId, reload, dismiss, summary, poster, error, busy) }
    }
}

/**
 * StateAction kind 14, « Publier » in the story editor (launched on the app's scope): opens the publish sheet, the
 * Boolean [state] the sheet's close sets back to false. [completion] is R8's (unused).
 */
class RefreshTask(
    private val state: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = true
    }
}
