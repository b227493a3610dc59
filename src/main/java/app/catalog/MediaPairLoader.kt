/*
 * Pairs an item's id with its availability from the shared cache, giving the cache an
 * ItemRefreshContinuation that asks the resolver.
 */
package app.catalog

import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem

internal class MediaPairLoader(private val repository: StreamResolver) : suspend (MediaItem) -> Pair<String, Any?> {
    override suspend operator fun invoke(item: MediaItem): Pair<String, Any?> = Pair(
        item.id,
        MediaAvailabilityCache.resolveAvailability(
            item.id,
            ItemRefreshContinuation(index = 0, repository = repository, item = item),
        ),
    )

}
