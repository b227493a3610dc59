package app.screens

import app.common.DebugLog
import app.modul0.lib.MediaItem
import app.sync.StoryApi

private suspend fun ratingSubmitter(mediaItem: MediaItem, ratingValue: Int?) {
    // Failures are swallowed; the log line is written either way.
    runCatching {
        StoryApi.rateMediaItem(mediaItem, null, ratingValue)
    }
    DebugLog.log("rating.done")
}
