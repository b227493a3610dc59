package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * The skip segments of [mediaItem] (or of its [episode]) from every source, merged and cached; none when the
 * item has no TMDB id or is neither a film nor a series.
 */
class SkipSegmentsLoad(
    private val mediaItem: MediaItem,
    private val episode: Episode?,
) : suspend (CoroutineScope) -> SkipSegments {
    override suspend fun invoke(scope: CoroutineScope): SkipSegments {
        return ResolveAndMergeCoroutine(mediaItem, episode).invoke(scope) ?: SkipSegments()
    }
}
