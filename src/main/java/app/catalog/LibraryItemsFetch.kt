/*
 * Fetches one library's items through loadLibraryItems and turns any load failure into an empty
 * list.
 */
package app.catalog

import app.modul0.lib.MediaItem
import kotlin.coroutines.cancellation.CancellationException

class LibraryItemsFetch(
    private val client: ApiService,
    private val limit: Int,
    private val library: StreamResolver,
    private val itemId: String,
) {
    suspend fun invoke(): List<MediaItem> {
        return try {
            // Load exceptions yield an empty list; cancellation and errors propagate.
            loadLibraryItems(client, limit, library.id, itemId)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from becoming an empty result.
            throw e
        } catch (_: Exception) {
            emptyList()
        }
    }
}
