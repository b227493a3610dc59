package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps SkipTimeApi.fetchTheIntroDb (segments by TMDB id) as a block that callers start with scope.async.
 */
class ResolveIndexesCoroutine(
    private val mediaItem: MediaItem,
    private val episode: Episode?,
    private val tmdbId: Int,
) : suspend (CoroutineScope) -> SkipSegments {
    override suspend fun invoke(scope: CoroutineScope): SkipSegments {
        return SkipTimeApi.fetchTheIntroDb(mediaItem, episode, tmdbId)
    }
}
