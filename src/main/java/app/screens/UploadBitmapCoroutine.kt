/*
 * Saves edits to a creator series: the summary is sent only when the trimmed description differs,
 * and a chosen poster is compressed and uploaded on the IO dispatcher.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.BitmapCompressor
import app.api.CreatorSeries
import app.api.FetchSeriesPoster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadBitmapCoroutine(
    series: CreatorSeries,
    serverType: String,
    reload: () -> Unit,
    dismiss: () -> Unit,
    description: MutableState<String>,
    posterBitmap: MutableState<Bitmap?>,
    error: MutableState<String?>,
    isUploading: MutableState<Boolean>,
) {
    try {
        val desc = description.value.trim()
        if (desc != series.summary) ApiClient2.shared.updateSeries(serverType, series.name, desc)

        val bmp = posterBitmap.value
        val posterBytes = if (bmp == null) null else BitmapCompressor.compress(bmp)
        // A null result from compress skips the upload, just as a missing bitmap does.
        if (posterBytes != null) {
            withContext(
                Dispatchers.IO,
                FetchSeriesPoster(serverType, series.name, posterBytes, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            )
        }
        // reload and dismiss run only when every step above succeeded; on a failure the message
        // lands in error and dismiss is not called.
        reload()
        dismiss()
    } catch (t: Exception) { error.value = t.message ?: t.toString() }

    isUploading.value = false
}
