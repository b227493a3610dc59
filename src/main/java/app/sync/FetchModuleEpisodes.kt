package app.sync

import app.modul0.lib.ModuleManifest
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.api.ApiClient2

internal class FetchModuleEpisodes(
    private val manifest: ModuleManifest,
    private val category: String,
) {
    suspend operator fun invoke(): List<MediaItem> =
        try {
            // A null official key throws inside the try, so it also yields an empty list. A
            // missing public id falls back to "filmSpine".
            ApiClient2.EIGHT.searchArchive(
                baseURL = manifest.officialKey!!,
                query = manifest.publicID ?: "filmSpine",
                kind = category,
                sourceID = manifest.id,
                relaxWords = LibraryStore.isPremium(),
            )
        } catch (e: Exception) {
            emptyList()
        }
}
