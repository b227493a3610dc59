package app.screens

import app.mascot.DebugLogger
import app.modul0.lib.MediaItem
import app.sync.StoryApi

internal suspend fun ratingSubmitter(mediaItem: MediaItem, ratingValue: Int?) {
    // Failures are swallowed; the log line is written either way.
    runCatching {
        StoryApi.rateMediaItem(mediaItem, null, ratingValue)
    }
    DebugLogger.log("rating.done")
}
