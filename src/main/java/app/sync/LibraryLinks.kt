package app.sync

import app.api.TMDBListing
import app.api.TextUtils2
import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
import app.modul0.lib.store.LibraryStore
import kotlin.coroutines.cancellation.CancellationException

// LibraryMatcher's two store steps: a title several direct-playable modules have, and the forced lookup of the
// listings nothing matched.

/**
 * Links [duplicate] (another direct-playable module's copy of a title) to the copy kept in module [moduleId]: the kept
 * copy (same kind and TMDB id) gets the duplicate's address among its alternate addresses, so the player can fall back
 * to it. Nothing happens when module [moduleId] keeps no such title or already lists that address.
 */
fun LibraryStore.linkDuplicate(duplicate: MediaItem, moduleId: String?) {
    val tmdbId = duplicate.tmdbID ?: return
    if (duplicate.videoURL.isEmpty()) return
    val kept = getModuleItems(moduleId).firstOrNull { it.tmdbID == tmdbId && it.kind == duplicate.kind } ?: return
    val alternates = kept.alternateVideoURLs.orEmpty()
    if (kept.videoURL == duplicate.videoURL || duplicate.videoURL in alternates) return
    keepMediaItem(
        MediaItem.`copy$default`(
            kept, kept.id, kept.moduleID, kept.title, kept.synopsis, kept.genres, kept.year, kept.durationMinutes,
            kept.actors, kept.creators, kept.writers, kept.imageURL, kept.videoURL, kept.episodes, kept.addedAt,
            kept.popularity, kept.totalViews, kept.weeklyViews, kept.keywords, alternates + duplicate.videoURL,
            kept.tmdbID, kept.imdbID, kept.quality, kept.audioLanguages, kept.catalogSource, kept.serverIndex,
            kept.serverLabel, kept.serverBase, kept.langVariant, kept.peertube, 0, 0,
        ),
    )
}

/**
 * The forced lookup of a TMDB [listing] no catalogue title matched: the official modules (an official key) that have
 * no direct-playable template are searched by the listing's title through their catalogue sources (a url-template
 * module's [app.catalog.StreamResolver.searchAll]); the first hit with the listing's TMDB id and kind wins, else the
 * first hit whose cleaned title is the listing's and that [AppRepository.matchesListing] accepts. A module whose search
 * fails is skipped. Null when none has it.
 */
suspend fun LibraryStore.resolveListing(listing: TMDBListing): MediaItem? {
    val kind = if (listing.kind == "tv") MediaKind.SERIES else MediaKind.FILM
    val wanted = TextUtils2.normalizeText(listing.title)
    for (module in getUnhiddenModules()) {
        if (module.officialKey == null) continue
        val resolver = getUrlTemplate(module.id) ?: continue
        if (resolver.isDirectPlayable) continue
        val hits = try {
            resolver.searchAll(listing.title)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            continue
        }
        val hit = hits.firstOrNull { it.tmdbID == listing.id && it.kind == kind }
            ?: hits.firstOrNull { TextUtils2.normalizeText(it.title) == wanted && AppRepository.matchesListing(it, listing) }
        if (hit != null) return hit
    }
    return null
}
