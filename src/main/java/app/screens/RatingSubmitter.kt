package app.screens

import app.mascot.DebugLogger
import app.modul0.lib.MediaItem
import app.sync.StoryApi
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ratingSubmitter(mediaItem: MediaItem, ratingValue: Int?) {
    // Failures other than cancellation are swallowed; the log line is written either way.
    runCatching {
        StoryApi.rateMediaItem(mediaItem, null, ratingValue)
    }.onFailure { e ->
        if (e is CancellationException) throw e
    }
    DebugLogger.log("rating.done")
}
