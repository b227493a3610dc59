/*
 * Loads items for the query text, then returns the first item that filterMediaByQuery accepts
 * against the full query, or null when none match.
 */
package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.coroutineScope
import media.SearchQuery

class FindFirstMatchJob(
    private val store: LibraryStore,
    private val query: SearchQuery
) {
    suspend operator fun invoke(): MediaItem? {
        // coroutineScope returns only once any coroutines launched inside it have finished.
        val items = coroutineScope {
            LoadItemsJob(store, query.text).invoke(this)
        }
        for (item in items) {
            if (filterMediaByQuery(item, query)) {
                return item
            }
        }
        return null
    }
}
