package app.sync

import app.modul0.lib.ModuleManifest
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.api.ApiClient2

internal class FetchModuleEpisodes(
    private val manifest: ModuleManifest,
    private val query: String,
) {
    suspend operator fun invoke(): List<MediaItem> =
        try {
            // A null search address throws inside the try, so it also yields an empty list. A
            // missing format falls back to "filmSpine".
            ApiClient2.EIGHT.searchArchive(
                baseURL = manifest.searchURLTemplate!!,
                kind = manifest.searchAPIFormat ?: "filmSpine",
                query = query,
                sourceID = manifest.id,
                relaxWords = LibraryStore.isPremium(),
            )
        } catch (e: Exception) {
            emptyList()
        }
}
