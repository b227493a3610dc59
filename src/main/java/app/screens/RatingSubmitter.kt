package app.screens

import app.mascot.DebugLogger
import app.modul0.lib.MediaItem
import app.sync.StoryApi
import kotlinx.coroutines.CoroutineScope

/** Sends the rating [ratingValue] of [mediaItem]. */
class RatingSubmitter(
    private val mediaItem: MediaItem,
    private val ratingValue: Int?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed; the log line is written either way.
        runCatching {
            StoryApi.rateMediaItem(mediaItem, null, ratingValue)
        }
        DebugLogger.log("rating.done")
    }
}
