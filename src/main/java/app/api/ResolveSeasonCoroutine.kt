/*
 * Wraps the AniSkip fetch on SkipTimeApi as a scope-taking suspend function so it can be started
 * with async; the scope goes unused.
 */
package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope

class ResolveSeasonCoroutine(
    private val mediaItem: MediaItem,
    private val episode: Episode?,
    private val seasonNumber: Int,
) : suspend (CoroutineScope) -> SkipSegments {
    override suspend fun invoke(scope: CoroutineScope): SkipSegments {
        return SkipTimeApi.fetchAniSkip(mediaItem, episode, seasonNumber)
    }
}
