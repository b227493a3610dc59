package app.screens

import app.api.ApiClient2
import app.sync.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// ResultBatch launches this as a lambda class (index, R8's unused completion, source, page).
internal class SourceLoader(
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val source: String,
    private val page: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
        // Any Throwable from posting the note is caught here and shown as an overlay.
        ApiClient2.postNote(source, page, index)
    } catch (e: Throwable) {
        // Uses toString() when the throwable has no message.
        PlaybackController.showOverlay(e.message ?: e.toString())
    }
}
}
