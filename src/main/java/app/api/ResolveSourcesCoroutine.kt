/*
 * Adapts the IntroDB lookup on SkipTimeApi to the suspend (CoroutineScope) form that async
 * accepts; the scope argument is ignored.
 */
package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope

class ResolveSourcesCoroutine(
    private val mediaItem: MediaItem,
    private val episode: Episode?,
) : suspend (CoroutineScope) -> SkipSegments {
    override suspend fun invoke(scope: CoroutineScope): SkipSegments {
        return SkipTimeApi.fetchIntroDb(mediaItem, episode)
    }
}
