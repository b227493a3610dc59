/*
 * Searches one module for query q and the given kind, returning an empty list when neither source
 * produces anything.
 */
package app.sync

import app.api.ApiClient2
import app.catalog.TemplateSearchTask
import app.modul0.lib.ModuleManifest
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.coroutineScope

// Tries the module's URL template first, then falls back to its spine endpoint.
suspend fun ManifestSpineLoader(m: ModuleManifest, q: String, kind: String, force: Boolean): List<MediaItem> {
    // A missing template, or any exception while looking it up or searching with it, leaves this
    // null and moves on to the spine.
    val manifestResult = try {
        val tplUrl = LibraryStore.getUrlTemplate(m.id)
        if (tplUrl != null)
            coroutineScope(TemplateSearchTask(tplUrl, null, q, kind, force))
        else null
    } catch (_: Exception) { null }
    // The pair's second list is prepended unfiltered; only the first list is filtered by kind and
    // query.
    if (manifestResult != null) return manifestResult.second + LibraryStore.filterMediaByQuery(kind, q, manifestResult.first)
    val spineUrl = m.spineUrl ?: return emptyList()
    return try {
        // A missing spineType defaults to "filmSpine"; any failure here yields an empty list.
        ApiClient2.EIGHT.searchArchive(spineUrl, m.spineType ?: "filmSpine", q, m.id, LibraryStore.isPremium).let { LibraryStore.filterMediaByQuery(kind, q, it) }
    } catch (_: Exception) { emptyList() }
}
