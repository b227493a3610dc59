/*
 * Suspending lambda forwarding one entry to the resolver's buildMediaItem and returning its
 * nullable result.
 */
package app.catalog

import app.modul0.lib.MediaItem

internal class ResultForwarder(private val repository: StreamResolver) : suspend (MediaEntry) -> MediaItem? {
    override suspend operator fun invoke(input: MediaEntry): MediaItem? = repository.buildMediaItem(input)

}
