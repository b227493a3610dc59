package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the picked image [uri] as a cover. Clears any earlier error message; on failure it stores
 * the message, or toString() when the message is null.
 */
class LoadUriTask(
    private val context: Context,
    private val uri: Uri,
    private val loadingState: MutableState<String?>,
    private val resultState: MutableState<ModuleCoverImage?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = null
        try {
            val image = withContext(Dispatchers.IO) { loadCoverImage(context, uri) }
            resultState.value = image
        } catch (e: Exception) {
            loadingState.value = e.message ?: e.toString()
        }
    }
}

/** The image's bytes as stored, whether it is a PNG (else sent as JPEG), and its address for the preview. */
private fun loadCoverImage(context: Context, uri: Uri): ModuleCoverImage {
    val resolver = context.contentResolver
    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IllegalStateException("image")
    val png = resolver.getType(uri) == "image/png"
    return ModuleCoverImage(uri.toString(), png, bytes)
}
