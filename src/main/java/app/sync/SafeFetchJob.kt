/*
 * Fetches filtered items for the given ids with the force flag, and turns any thrown Exception
 * into an empty list.
 */
package app.sync

import app.modul0.lib.MediaItem
import app.catalog.StreamResolver

class SafeFetchJob(
    private val fetcher: StreamResolver,
    private val ids: List<String>,
    private val force: Boolean
) {
    suspend operator fun invoke(): List<MediaItem> {
        return try {
            fetcher.fetchFilteredItems(ids, force)
        } catch (e: Exception) {
            emptyList()
        }
    }
}
