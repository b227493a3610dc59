package app.screens

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.api.CreatorSeries
import app.components.Toolbar
import app.mascot.ActionButton
import app.mascot.ButtonStyle
import kotlinx.coroutines.launch

/**
 * The screen of one series of channel [channelID] (VideoUploadForm opens it from the series list): its [count]
 * episodes, its poster and its summary (SeriesSummaryLambda's page), saved with « Enregistrer » by
 * uploadBitmapCoroutine (summary update, poster upload), which then reloads the channel ([onChanged]) and closes the
 * screen ([onBack]). Back closes it too.
 */
@Composable
fun DetailsScreen(channelID: String, series: CreatorSeries, count: Int, onBack: () -> Unit, onChanged: () -> Unit) {
    val scope = rememberCoroutineScope()
    val poster = remember(series.name) { mutableStateOf<Bitmap?>(null) }
    val summary = remember(series.name) { mutableStateOf(series.summary ?: "") }
    val error = remember(series.name) { mutableStateOf<String?>(null) }
    val uploading = remember(series.name) { mutableStateOf(false) }

    BackHandler { onBack() }
    Toolbar(
        title = series.name,
        actions = {
            ActionButton(if (uploading.value) "…" else "Enregistrer", style = ButtonStyle.ACCENT, enabled = !uploading.value) {
                uploading.value = true
                error.value = null
                scope.launch { uploadBitmapCoroutine(series, channelID, onChanged, onBack, summary, poster, error, uploading) }
            }
        },
    ) {
        SeriesSummaryLambda(count, series, poster, summary, error).invoke(this, currentComposer, 0)
    }
}
