/*
 * Builds recommendation rows and genre sections for one key and saves them as they arrive. It
 * first prefetches up to six store items, then takes the latest profile from
 * RecommendationBuilder, falling back to the given one. It also seeds stale rows and sections from
 * the cached entry. Producer coroutines all send into one unlimited channel: one per profile key,
 * one for the title, one for a distinct subtitle, and one per mappable category. Each update
 * passes through selectNewItems and is written by saveTasteFeed, which merges surviving stale rows
 * and bumps a shared counter.
 */
package app.sync

import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher
import app.modul0.lib.store.LibraryStore
import app.modul0.lib.store.TasteEntry
import app.modul0.lib.store.TasteRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.api.CacheStore
import app.api.TmdbClient

class TasteFeedRefresh(
    private val store: ClassSignature,
    private val key: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        (store.items as List<MediaItem>).take(6).map { item ->
            scope.async {
                // awaitAll waits for every prefetch and rethrows the first failure, so the profile
                // is read only after all prefetches succeed.
                PrefetchItemJob(item).invoke(this)
            }
        }.awaitAll()

        var profile = store
        val latest = RecommendationBuilder.build()
        if (latest != null) {
            profile = latest
        }
        // With no cached entry for this key, both stale rows and sections start empty.
        val cached = RecommendationBuilder.cachedMap()[key] as TasteEntry?
        val staleRows: List<TasteRow> = (cached?.rows ?: emptyList<TasteRow>()) as List<TasteRow>
        val rows = ArrayList<TasteRow>()
        val rowMap = ((cached?.genres ?: emptyMap<String, List<MediaItem>>()) as Map<String, List<MediaItem>>).toMutableMap()
        // Holds ranks that received an update, so a stale row with that rank is dropped even when
        // the fresh row was rejected.
        val seen = LinkedHashSet<Int>()
        // whole days since the epoch
        val day = (System.currentTimeMillis().toDouble() / 86400000).toInt()
        // Unlimited capacity means producers never suspend on send.
        val channel = Channel<HomeEntry>(Channel.UNLIMITED)
        val jobs = ArrayList<Job>()

        // Matching uses the metadata-merged copy, but results return the original item.
        val library = LibraryStore.getCatalog().map { item: MediaItem ->
            val metadata = MetadataEnricher.getCachedMetadata(item)
            val enriched = if (metadata != null) MetadataEnricher.mergeMetadata(item, metadata) else item
            item to enriched
        }

        (profile.keys as List<MediaItem>).forEachIndexed { index, item ->
            val source = RecommendationBuilder.cacheKeyOf(item)
            val metadata = MetadataEnricher.getCachedMetadata(item)
            val title = metadata?.title ?: item.title
            val sources = LibraryStore.filterSources(item, null, 2.5)
            jobs.add(scope.launch {
                LoadRecommendationsJob(source, channel, index, item, title, sources).invoke(this)
            })
        }

        val genre = profile.title
        if (genre != null) {
            val matches = matchesLanguage(genre, library, false)
            jobs.add(scope.launch {
                LoadGenreRowJob(channel, genre, matches).invoke(this)
            })
        }

        val tag = profile.subtitle
        // A subtitle equal to the title is skipped, so the same name is not matched twice.
        if (tag != null && tag != genre) {
            val matches = matchesLanguage(tag, library, true)
            jobs.add(scope.launch {
                CreatorSignFlow(channel as Channel<HomeRow2>, tag, matches as ArrayList<Any?>).invoke()
            })
        }

        for (name in profile.emoji as List<String>) {
            // A category that categoryToGenres cannot map gets no job.
            val entry = TmdbClient.categoryToGenres(name) ?: continue
            jobs.add(scope.launch {
                LoadCatalogRowJob(day, channel, name, entry).invoke(this)
            })
        }

        // The closer is launched only after jobs is fully built, so it receives every producer,
        // and the loop below ends only when the channel closes.
        scope.launch {
            CloseWhenDoneJob(jobs, channel).invoke(this)
        }

        // each update is saved as soon as it arrives
        for (update in channel) {
            when (update) {
                is HomeRow2 -> {
                    seen.add(update.index)
                    // A repeated index replaces its earlier row. If the filtered items number
                    // fewer than four, the rank is left with no fresh row.
                    rows.removeAll { it.rank == update.index }
                    val items = selectNewItems(profile, update.items as List<MediaItem>)
                    if (items.size >= 4) {
                        rows.add(TasteRow(update.index, update.id, update.title, items))
                    }
                }
                is GenreSection -> {
                    // A later section for the same genre overwrites the earlier or cached one.
                    rowMap[update.genre] = selectNewItems(profile, update.items as List<MediaItem>)
                }
            }
            saveTasteFeed(rows, key, profile, staleRows, rowMap, seen)
        }

        // After the channel closes, every stale rank is marked seen, so the final save keeps only
        // fresh rows.
        for (row in staleRows) {
            seen.add(row.rank)
        }
        saveTasteFeed(rows, key, profile, staleRows, rowMap, seen)
    }

    companion object {
        fun matchesLanguage(
            key: String,
            library: List<Pair<MediaItem, MediaItem>>,
            byTags: Boolean
        ): ArrayList<MediaItem> {
            val matching = library.filter { (original, enriched) ->
                (if (byTags) enriched.creators else enriched.actors).contains(key)
            }
            return matching.mapTo(ArrayList(matching.size)) { it.first }
        }

        fun selectNewItems(profile: ClassSignature, list: List<MediaItem>): List<MediaItem> {
            val keys = LinkedHashSet<String>()
            val result = ArrayList<MediaItem>()
            for (item in list) {
                val source = RecommendationBuilder.cacheKeyOf(item)
                // For example, kind k and id 5 give the key "k:5".
                val itemKey = if (source != null) "${source.kind}:${source.id}" else item.id
                // Drops items whose key is in profile.underscore or whose canonical id is in
                // profile.zero. The first occurrence of each key wins.
                if (!profile.underscore.contains(itemKey)) {
                    val canonical = LibraryStore.canonicalItem(item)
                    if (!profile.zero.contains(canonical.id) && keys.add(itemKey)) {
                        result.add(item)
                    }
                }
            }
            // The cap applies after filtering, so up to 30 accepted items remain.
            return result.take(30)
        }

        fun saveTasteFeed(
            list: List<TasteRow>,
            s: String,
            profile: ClassSignature,
            staleRows: List<TasteRow>,
            map: Map<String, List<MediaItem>>,
            set: Set<Int>
        ) {
            val freshIds = list.map { it.rank }.toSet()
            val entries = RecommendationBuilder.cachedMap() as MutableMap<String, TasteEntry>
            val hash = profile.signature
            val savedAt = System.currentTimeMillis().toDouble()
            // For example, stale ranks 1, 2 and 3 with fresh rank 1 and set {1, 2} keep only rank
            // 3.
            val kept = staleRows.filter { !freshIds.contains(it.rank) && !set.contains(it.rank) }
            // Fresh rows come first, then kept stale rows, stamped with the profile signature and
            // save time in milliseconds.
            entries[s] = TasteEntry(hash, savedAt, ArrayList(list + kept), map.toMap())
            // Each save rewrites the whole map for every key.
            CacheStore.writeCache(
                MapSerializer(String.serializer(), TasteEntry.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<TasteEntry>),
                entries.toMap(),
                "tasteFeed.json"
            )
            // Incremented once per save.
            RecommendationBuilder.scrollState.intValue = RecommendationBuilder.scrollState.intValue + 1
        }
    }
}
