package app.screens

import app.api.ApiClient2
import app.sync.PlaybackController

internal suspend fun SourceLoader(source: String, page: String, index: Int) {
    try {
        // Any Throwable from posting the note is caught here and shown as an overlay.
        ApiClient2.postNote(source, page, index)
    } catch (e: Throwable) {
        // Uses toString() when the throwable has no message.
        PlaybackController.showOverlay(e.message ?: e.toString())
    }
}
