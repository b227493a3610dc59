/*
 * Turns a list of TMDB listings into library items, keeping listing order. Each listing is tried
 * first against the catalog by its kind:id key, then against items fetched concurrently from
 * direct-playable resolvers, then by normalized title lookup confirmed with
 * AppRepository.matchesListing. Listings still unmatched remember their result position; when
 * forceRematch is set and some module has an official key but no direct-playable template, up to
 * ten of them are resolved through LibraryStore and inserted at those positions. The returned list
 * keeps one item per module id.
 */
package app.sync

import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.modul0.lib.MediaKind
import app.api.TMDBListing
import app.api.TextUtils2.replaceRegex as replacePattern
import app.api.TextUtils2.normalizeText as simplifyText
import app.api.TextUtils2.collapseWhitespace as squashSpaces
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class LibraryMatcher(
    private val items: List<TMDBListing>,
    private val store: LibraryStore,
    private val forceRematch: Boolean,
    private val strictMatch: Boolean,
) : suspend (CoroutineScope) -> List<MediaItem> {
    /**
     * The given scope is ignored; run opens its own coroutineScope, so the async fetches are
     * children of that scope.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MediaItem> = run()

    /**
     * Keys look like "tv:42" or "movie:42"; a listing's kind is used as is, so it only meets
     * catalog keys when it is "tv" or "movie".
     */
    private fun makeKey(kind: String, id: Int): String {
        return "$kind:$id"
    }

    suspend fun run(): List<MediaItem> = coroutineScope {
        if (items.isEmpty()) {
            return@coroutineScope emptyList()
        }
        val allModules = LibraryStore.getUnhiddenModules()
        val directResolvers =
            allModules.mapNotNull { LibraryStore.getUrlTemplate(it.id) }
                .filter { it.isDirectPlayable }
        // Index du catalogue par titre normalisé
        val indexByTitle = LinkedHashMap<String, MutableList<MediaItem>>()
        for (item in LibraryStore.getCatalog()) {
            if (!MediaAvailabilityCache.isMarkedUnavailable(item.moduleID)) {
                // An item can be indexed under several title keys, and items from modules marked
                // unavailable are never indexed.
                for (key in SearchIndex(item).searchTitles as List<String>) {
                    indexByTitle.getOrPut(key) { mutableListOf() }.add(item)
                }
            }
        }
        // One fetch per resolver runs concurrently, and a failure in any of them fails the whole
        // run.
        val fetched = directResolvers
            .map { async { it.fetchFilteredItems(items, strictMatch) } }
            .awaitAll()
        // Premier élément du catalogue pour chaque clé "type:id"
        val catalogByKey = LinkedHashMap<String, MediaItem>()
        for (item in LibraryStore.getCatalog()) {
            val tmdbId = item.tmdbID ?: continue
            val kind = if (item.kind == MediaKind.SERIES) "tv" else "movie"
            // putIfAbsent keeps the first catalog item per key whether or not its module is
            // available; availability is checked when the key is used.
            catalogByKey.putIfAbsent(makeKey(kind, tmdbId), item)
        }
        val fetchedByKey = LinkedHashMap<String, MutableList<MediaItem>>()
        for (group in fetched) {
            for (item in group) {
                val tmdbId = item.tmdbID ?: continue
                val key = makeKey(if (item.kind == MediaKind.SERIES) "tv" else "movie", tmdbId)
                fetchedByKey.getOrPut(key) { mutableListOf() }.add(item)
            }
        }
        val results = mutableListOf<MediaItem>()
        // Éléments sans correspondance, avec leur position dans les résultats
        val pending = mutableListOf<Pair<TMDBListing, Int>>()
        val seen = LinkedHashSet<String>()
        for (listing in items) {
            val key = makeKey(listing.kind, listing.id)
            // A repeated kind:id listing is handled only once.
            if (!seen.add(key)) {
                continue
            }
            val fromCatalog = catalogByKey[key]
            // A catalog hit from an unavailable module falls through to the resolver and title
            // paths.
            if (fromCatalog != null && !MediaAvailabilityCache.isMarkedUnavailable(fromCatalog.moduleID)) {
                results.add(fromCatalog)
                continue
            }
            val fromResolver = fetchedByKey[key]?.firstOrNull()
            if (fromResolver != null) {
                // Extra resolver items with the same key are linked as duplicates of the first
                // item's module.
                for (duplicate in fetchedByKey[key]!!.drop(1)) {
                    LibraryStore.linkDuplicate(duplicate, fromResolver.moduleID)
                }
                results.add(fromResolver)
                continue
            }
            // Empty titles are dropped; the rest lose bracketed or parenthesized parts and release
            // tags, get "&" replaced by "and" and have their spaces collapsed before lookup.
            val titles = listOf(listing.title, listing.originalTitle)
                .filter { it.length > 0 }
                .map { title ->
                    squashSpaces(
                        replacePattern(
                            replacePattern(simplifyText(title), "\\[[^\\]]*\\]|\\([^)]*\\)", " ", false),
                            "\\b(2160p|1080p|720p|480p|4k|uhd|hdrip|webrip|web-?dl|bluray|brrip|dvdrip|x264|x265|hevc|multi|truefrench|french|vostfr|vff|vf)\\b",
                            " ",
                            false,
                        ).replace("&", "and"),
                    )
                }
            val candidates = mutableListOf<MediaItem>()
            for (title in titles) {
                candidates.addAll(indexByTitle[title] ?: emptyList())
            }
            val match = candidates.firstOrNull { AppRepository.matchesListing(it, listing) }
            if (match != null) {
                results.add(match)
            } else {
                // results.size is the index this listing's item would have taken.
                pending.add(Pair(listing, results.size))
            }
        }
        val modulesWithoutResolver = LibraryStore.getUnhiddenModules().filter { manifest ->
            manifest.officialKey != null &&
                LibraryStore.getUrlTemplate(manifest.id)?.isDirectPlayable != true
        }
        // With forceRematch off, or no module that has an official key but lacks a direct-playable
        // template, pending listings stay unresolved.
        if (forceRematch && pending.isNotEmpty() && modulesWithoutResolver.isNotEmpty()) {
            // Recherche des éléments restants, par lot de 10 au plus
            val batch = pending.take(10)
            val resolved = batch
                .map { (listing, _) -> async { LibraryStore.resolveListing(listing) } }
                .awaitAll()
            // Insertion à rebours pour que les positions enregistrées restent valides
            for (i in batch.indices.reversed()) {
                // Inserting from the end keeps earlier positions valid: results [A,B] with pending
                // positions 1 and 2 becomes [A,B,x2] and then [A,x1,B,x2]. A null resolution is
                // skipped.
                val item = resolved[i] ?: continue
                results.add(batch[i].second, item)
            }
        }
        // The first item per module id is kept, so listings that land on the same module collapse
        // into one entry.
        results.distinctBy { it.moduleID }
    }
}
