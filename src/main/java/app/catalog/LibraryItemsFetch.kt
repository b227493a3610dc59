package app.catalog

import app.modul0.lib.MediaItem

class LibraryItemsFetch(
    private val client: ApiService,
    private val limit: Int,
    private val library: StreamResolver,
    private val itemId: String,
) {
    suspend fun invoke(): List<MediaItem> {
        return try {
            // Any Throwable, not only exceptions, is swallowed and yields an empty list.
            loadLibraryItems(client, limit, library.id, itemId)
        } catch (_: Throwable) {
            emptyList()
        }
    }
}
