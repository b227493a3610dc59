/*
 * Builds merged skip segments for a film or series, optionally for one episode: it checks a shared
 * cache, starts three lookups concurrently in the caller's scope, concatenates their intro, recap
 * and credits lists in a fixed order, and caches the merge.
 */
package app.api
import app.modul0.lib.MediaKind

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ResolveAndMergeCoroutine(
    private val mediaItem: MediaItem,
    private val episode: Episode?,
) : suspend (CoroutineScope) -> SkipSegments? {
    override suspend fun invoke(scope: CoroutineScope): SkipSegments? {
        val tmdbId = mediaItem.tmdbID ?: return null
        if (mediaItem.kind != MediaKind.FILM && mediaItem.kind != MediaKind.SERIES) return null

        // A series with id 42 and episode season 2, number 5 gives "series:42:2x5"; with no
        // episode the suffix is empty, as in "film:42:".
        val key = "${mediaItem.kind.name.lowercase()}:$tmdbId:${if (episode == null) "" else "${episode.season}x${episode.episodeNumber}"}"
        SkipTimeApi.mappingCache.get(key)?.let { return it }

        val idx = scope.async(block = ResolveIndexesCoroutine(mediaItem, episode, tmdbId))
        val db = scope.async(block = ResolveSourcesCoroutine(mediaItem, episode))
        val ai = scope.async(block = ResolveSeasonCoroutine(mediaItem, episode, tmdbId))

        val resolved = listOf(idx.await(), db.await(), ai.await())
        val merged = SkipSegments(
            resolved.flatMap { it.intro },
            resolved.flatMap { it.recap },
            resolved.flatMap { it.credits },
        )

        SkipTimeApi.mappingCache.put(key, merged)
        return merged
    }
}
