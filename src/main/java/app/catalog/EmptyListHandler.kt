/*
 * Coroutine block that asks the resolver for one item's episodes and uses the result to mark the
 * fallback item in the shared availability cache.
 */
package app.catalog

import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem
import kotlinx.coroutines.CoroutineScope

internal class EmptyListHandler(private val repository: StreamResolver, private val item: MediaItem, private val fallbackItem: MediaItem) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val episodes = StreamResolver.selectEpisodes(repository, item)
        // A non-empty result records nothing, so any cached state for the fallback stays
        // unchanged.
        if (episodes.isEmpty()) {
            MediaAvailabilityCache.recordAvailability(fallbackItem.id, false)
        }
    }

}
