/*
 * Loads a cover image from a URI on the IO dispatcher, then publishes either the image or an error
 * message into the given states.
 */
package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUriTask(
    context: Context,
    uri: Uri,
    loadingState: MutableState<String?>,
    resultState: MutableState<ModuleCoverImage?>,
) {
    // The previous error is cleared before each attempt, and resultState is left unchanged when
    // loading fails.
    loadingState.value = null
    try {
        val image = withContext(Dispatchers.IO) { loadCoverImage(context, uri) }
        resultState.value = image
    } catch (e: Exception) {
        loadingState.value = e.message ?: e.toString()
    }
}
