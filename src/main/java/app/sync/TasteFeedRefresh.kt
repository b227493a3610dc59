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
import media.CatalogIndex

class TasteFeedRefresh(
    private val store: ClassSignature,
    private val key: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The first six items are prefetched concurrently, and all of them finish before the feed
        // is built.
        store.items.take(6).map { item ->
            scope.async {
                PrefetchItemJob(item).invoke(this)
            }
        }.awaitAll()

        // Falls back to the constructor's store when no newer profile is available.
        var profile = store
        val latest = StreamResolver.profile()
        if (latest != null) {
            profile = latest
        }
        val cached = StreamResolver.entries()[key]
        val staleRows: List<TasteRow> = cached?.rows ?: emptyList()
        val rows = ArrayList<TasteRow>()
        // Starts from the cached genre rows, so genres that get no update this run are kept.
        val rowMap = (cached?.genres ?: emptyMap()).toMutableMap()
        val seen = LinkedHashSet<Int>()
        // whole days since the epoch
        val day = (System.currentTimeMillis().toDouble() / 86400000).toInt()
        // Unlimited capacity, so loader jobs never suspend on send while this loop is busy saving.
        val channel = Channel<FeedUpdate>(Channel.UNLIMITED)
        val jobs = ArrayList<Job>()

        val library = LibraryStore.getProfileItems().items.map { item: MediaItem ->
            val metadata = MetadataEnricher.getCachedMetadata(item)
            val enriched = if (metadata != null) MetadataEnricher.mergeMetadata(item, metadata) else item
            item to enriched
        }

        profile.ids.forEachIndexed { index, item ->
            val source = StreamResolver.sourceOf(item)
            val metadata = MetadataEnricher.getCachedMetadata(item)
            val title = metadata?.title ?: item.title
            val sources = LibraryStore.filterSources(item, null, 2.5)
            jobs.add(scope.launch {
                LoadRecommendationsJob(source, channel, index, item, title, sources).invoke(this)
            })
        }

        val genre = profile.keys
        if (genre != null) {
            val matches = matchesLanguage(genre, library, false)
            jobs.add(scope.launch {
                LoadGenreRowJob(channel, genre, matches).invoke(this)
            })
        }

        val tag = profile.altKey
        // A tag equal to the genre is skipped so the same row is not loaded twice.
        if (tag != null && tag != genre) {
            val matches = matchesLanguage(tag, library, true)
            jobs.add(scope.launch {
                LoadTagRowJob(channel, tag, matches).invoke(this)
            })
        }

        for (name in profile.queries) {
            val entry = CatalogIndex.find(name) ?: continue
            jobs.add(scope.launch {
                LoadCatalogRowJob(day, channel, name, entry).invoke(this)
            })
        }

        // Iterating a channel ends only once it is closed, so the loop below depends on this job
        // closing it.
        scope.launch {
            CloseWhenDoneJob(jobs, channel).invoke(this)
        }

        // each update is saved as soon as it arrives
        for (update in channel) {
            when (update) {
                is RowUpdate -> {
                    // The row counts as answered even if it is dropped below, so its stale copy is
                    // hidden from then on.
                    seen.add(update.rowId)
                    rows.removeAll { it.id == update.rowId }
                    val items = selectNewItems(profile, update.items)
                    // Rows with fewer than four usable items are left out entirely.
                    if (items.size >= 4) {
                        rows.add(TasteRow(update.rowId, update.title, update.subtitle, items))
                    }
                }
                is GenreUpdate -> {
                    rowMap[update.key] = selectNewItems(profile, update.items)
                }
            }
            saveTasteFeed(rows, key, profile, staleRows, rowMap, seen)
        }

        // Once every loader is done, all stale rows are marked seen, so the final save keeps only
        // fresh rows.
        for (row in staleRows) {
            seen.add(row.id)
        }
        saveTasteFeed(rows, key, profile, staleRows, rowMap, seen)
    }

    companion object {
        /**
         * Matches on enriched tags or genres but returns the original, unenriched items.
         */
        fun matchesLanguage(
            key: String,
            library: List<Pair<MediaItem, MediaItem>>,
            byTags: Boolean
        ): ArrayList<MediaItem> {
            val matching = library.filter { (original, enriched) ->
                (if (byTags) enriched.tags else enriched.genres).contains(key)
            }
            return matching.mapTo(ArrayList(matching.size)) { it.first }
        }

        /**
         * The dedup key is "kind:id" when a source resolves, else the item id. The first
         * occurrence wins, excluded keys or canonical ids are dropped, and at most 30 are kept.
         */
        fun selectNewItems(profile: ClassSignature, list: List<MediaItem>): List<MediaItem> {
            val keys = LinkedHashSet<String>()
            val result = ArrayList<MediaItem>()
            for (item in list) {
                val source = StreamResolver.sourceOf(item)
                val itemKey = if (source != null) "${source.kind}:${source.id}" else item.id
                if (!profile.excludedKeys.contains(itemKey)) {
                    val canonical = LibraryStore.canonicalItem(item)
                    if (!profile.excludedIds.contains(canonical.id) && keys.add(itemKey)) {
                        result.add(item)
                    }
                }
            }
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
            val freshIds = list.map { it.id }.toSet()
            val entries = StreamResolver.entries()
            val hash = profile.hash
            val savedAt = System.currentTimeMillis().toDouble()
            // Stale rows survive only until a fresh row with the same id arrives or the id is
            // marked seen.
            val kept = staleRows.filter { !freshIds.contains(it.id) && !set.contains(it.id) }
            entries[s] = TasteEntry(hash, savedAt, list + kept, map.toMap())
            // The whole entries map is rewritten, not only this key's entry.
            CacheStore.write(
                MapSerializer(String.serializer(), TasteEntry.serializer()),
                StreamResolver.entries().toMap(),
                "tasteFeed.json"
            )
            StreamResolver.refreshCount.intValue = StreamResolver.refreshCount.intValue + 1
        }
    }
}
