package app.sync

import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.catalog.ItemRefreshContinuation

/**
 * Retourne `null` si aucune source n'existe pour le module de l'élément,
 * sinon le verdict booléen de disponibilité.
 */
internal class ManifestCheck {
    suspend fun check(item: MediaItem): Boolean? {
        // The template is looked up by instance id, but availability is resolved by module id.
        // Without a template, the result is null rather than false.
        val repo = LibraryStore.getUrlTemplate(item.moduleID) ?: return null
        return MediaAvailabilityCache.resolveAvailability(item.id, ItemRefreshContinuation(0, repo, item))
    }
}
