/*
 * Resolves TMDb metadata for media items and merges it into them. metadata() checks the per-item
 * cache, then an index keyed "kind:tmdbID", and otherwise runs a single TMDb match per item id
 * that concurrent callers share through pendingFetches. Each stored result calls startRefresh,
 * which bumps the Compose int state and schedules a write of the whole cache to metadata.json. The
 * cache, the index, pendingFetches and started are all read and changed under lock.
 */
package app.modul0.lib

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import app.api.AppScope
import app.api.CacheStore
import app.modul0.player.ValueSupplier
import app.api.Categories
import app.modul0.lib.MediaKind
import app.api.TmdbClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Metadata enrichment from TMDb.
 */
object MetadataEnricher {
    /**
     * Values are nullable so that an item whose match found nothing is saved and restored as a
     * null entry.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val metadataSerializer = MapSerializer(String.serializer(), (TMDBMetadata.`$serializer`.INSTANCE as KSerializer<TMDBMetadata>).nullable)
    @JvmField val lock = Any()

    /**
     * Set while a launched refresh has not yet run, so extra startRefresh calls in that window
     * join it instead of launching another.
     */
    private var started = false

    internal val clockCache = mutableIntStateOf(0)
    /**
     * Incremented by each refresh, so readers of clockCache see a new value after the cache
     * changes.
     */
    private var version by clockCache

    private val cache = lazy {
        // The entries stored in metadata.json (ValueSupplier(20)), else an empty map.
        @Suppress("UNCHECKED_CAST") (ValueSupplier(20).invoke() as? LinkedHashMap<String, TMDBMetadata?>) ?:
        LinkedHashMap<String, TMDBMetadata?>()
    }

    /**
     * Built once from the loaded cache; where several entries share a key, a later entry replaces
     * the kept one if the kept one has an empty overview and the new one has text, or else if the
     * kept one lacks a runtime and the new one has it.
     */
    private val metadataByTmdbId = lazy {
        val map = mutableMapOf<String, TMDBMetadata>()

        cache.value.values.forEach { entry ->
            if (entry != null) {
                val key = entry.kind + ":" + entry.tmdbID
                val existing = map[key]

                if (existing == null) {
                    map[key] = entry
                } else if (
                    existing.overview.isEmpty() &&
                    entry.overview.isNotEmpty()
                ) {
                    map[key] = entry
                } else if (
                    existing.runtimeMinutes == null &&
                    entry.runtimeMinutes != null
                ) {
                    map[key] = entry
                }
            }
        }

        map
    }

    /**
     * One deferred per item id with a match running; it carries a Result so that a cancelled match
     * reaches every waiter.
     */
    private val pendingFetches = LinkedHashMap<String, CompletableDeferred<Result<TMDBMetadata?>>>()

    /** LanguageChangeHandler's names for the state it drops on a language change. */
    internal val byTmdbId get() = metadataByTmdbId
    internal val pending get() = pendingFetches

    /**
     * Returns cached metadata.
     */
    @JvmStatic fun getCachedMetadata(item: MediaItem): TMDBMetadata? =
        synchronized(lock) {
            // Returns null both for an unknown item and for an item cached as having no match.
            cache.value[item.id]
        }

    /**
     * Merges metadata into a media item.
     */
    @JvmStatic fun mergeMetadata(
        item: MediaItem,
        metadata: TMDBMetadata
    ): MediaItem {
        val title = if (metadata.title.isEmpty()) {
            item.title
        } else {
            metadata.title
        }

        val synopsis = if (metadata.overview.isEmpty()) {
            item.synopsis
        } else {
            metadata.overview
        }

        val genres = if (metadata.genres.isEmpty()) {
            item.genres
        } else {
            // Canonical genre data first, followed by the TMDb genres that have no canonical form.
            Categories.genreMetadata(metadata.genres) + metadata.genres.filter { genre ->
                Categories.canonicalGenre(genre) == null
            }
        }

        val year = if (metadata.year != null) {
            metadata.year
        } else {
            item.year
        }

        val durationMinutes = run {
            val runtime = metadata.runtimeMinutes

            // TMDb runtime is used only when it is positive and the item is not a series;
            // otherwise the item's own duration stays.
            if (runtime != null && runtime > 0 && item.type != MediaKind.SERIES) {
                runtime
            } else {
                item.durationMinutes
            }
        }

        val actors = if (metadata.cast.isEmpty()) {
            item.actors
        } else {
            metadata.cast
        }

        val creators = if (metadata.directors.isEmpty()) {
            item.creators
        } else {
            metadata.directors
        }

        val writers = if (metadata.writers.isEmpty()) {
            item.writers
        } else {
            metadata.writers
        }

        // Merge keywords.
        val normalizedGenres = metadata.genres.map { genre ->
            genre.lowercase()
        }
        // Lowercased TMDb genres are appended without removing duplicates; missing item keywords
        // count as an empty list.
        val keywords = (item.keywords ?: emptyList()) + normalizedGenres

        return item.copy(
            title = title,
            synopsis = synopsis,
            genres = genres,
            durationMinutes = durationMinutes,
            year = year,
            actors = actors,
            creators = creators,
            writers = writers,
            keywords = keywords
        )
    }

    /**
     * Schedules a single refresh for observers of the metadata cache.
     */
    fun startRefresh() {
        // The check and the set happen together under lock, so only one caller launches a refresh.
        synchronized(lock) {
            if (started) {
                return
            }
            started = true
        }

        AppScope.launch {
            // Reset before the write, so a call arriving during the write schedules one more
            // refresh.
            synchronized(lock) {
                started = false
            }
            version++
            // The entries gained are stored in metadata.json, which the start reads back.
            // The snapshot is scheduled under lock, so a language change's emptied write is scheduled after it.
            synchronized(lock) { CacheStore.scheduleWrite(metadataSerializer, cache.value.toMap(), "metadata.json") }
        }
    }

    /**
     * Enriches a MediaItem with TMDb metadata.
     */
    suspend fun enrich(item: MediaItem): MediaItem {
        val metadata = metadata(item)
        var result = item

        if (metadata != null) {
            result = mergeMetadata(item, metadata)
        }

        return result
    }

    /** The item's TMDb match ([metadata]), under the name the screens call it by. */
    suspend fun fetchMetadata(item: MediaItem): TMDBMetadata? = metadata(item)

    /**
     * Returns a TMDb match for an item.
     */
    suspend fun metadata(item: MediaItem): TMDBMetadata? {
        // Without an API key nothing is looked up or cached.
        val apiKey = TmdbClient.key

        if (apiKey == null) {
            return null
        }

        if (item.type == MediaKind.YOUTUBE) {
            return null
        }

        val exactFromId = run {
            val tmdbId = item.tmdbID

            if (tmdbId != null) {
                val id = tmdbId.toInt()
                val kind = if (item.type == MediaKind.SERIES) {
                    "tv"
                } else {
                    "movie"
                }
                // Same "kind:tmdbID" format as the index keys, with the kind taken from the item
                // type.
                val key = kind + ":" + id

                synchronized(lock) {
                    metadataByTmdbId.value[key]
                }
            } else {
                null
            }
        }

        // Returns from metadata directly inside the lock when a cached or indexed entry can be
        // used; otherwise yields the deferred to await and whether this caller runs the match.
        val (fetch, owns) = synchronized(lock) {
            if (cache.value.containsKey(item.id)) {
                val existing = cache.value[item.id]

                // Entries without a cast version and with at least eight cast members are fetched again.
                val retry = existing != null &&
                    existing.castVersion == null &&
                    existing.cast.size >= 8
                // Example: a cached entry with no castVersion and 10 cast members is matched
                // again, while one with 7 cast members, or a cached null, is returned as it is.
                if (!retry) {
                    return cache.value[item.id]
                }
            }

            if (
                exactFromId != null &&
                !(exactFromId.castVersion == null && exactFromId.cast.size >= 8)
            ) {
                // An index hit is adopted for this item id unless it needs the same cast retry.
                cache.value[item.id] = exactFromId
                startRefresh()
                return exactFromId
            }

            val existingFetch = pendingFetches[item.id]

            // A second caller for the same item waits on the running match instead of starting its
            // own.
            if (existingFetch != null) {
                Pair(existingFetch, false)
            } else {
                val created = CompletableDeferred<Result<TMDBMetadata?>>()
                pendingFetches[item.id] = created
                Pair(created, true)
            }
        }

        if (owns) {
            val kind = if (item.type == MediaKind.SERIES) {
                "tv"
            } else {
                "movie"
            }
            val seriesHint = item.type == MediaKind.SERIES || Categories.genres(item).contains("Séries TV")

            // Only the caller that created the deferred runs the match, off the main thread.
            val result = try {
                withContext(Dispatchers.IO) {
                    TmdbClient.match(item, seriesHint, kind)
                }
            } catch (e: CancellationException) {
                // Waiters get a failure, and the next call for this item starts a new match.
                fetch.complete(Result.failure(e))
                synchronized(lock) {
                    pendingFetches.remove(item.id, fetch)
                }
                throw e
            }

            fetch.complete(result)
        }

        val awaited = fetch.await()

        synchronized(lock) {
            // Every caller removes the entry, but the two-argument remove only drops this
            // deferred, never a newer one started after it.
            pendingFetches.remove(item.id, fetch)
        }

        var metadata: TMDBMetadata? = null

        // A failed result returns null and caches nothing, so the next call tries again.
        if (awaited.isSuccess) {
            metadata = awaited.getOrNull()

            // Cache the result, also when no match was found.
            synchronized(lock) {
                // A null result is stored too, so an item with no match is not queried again.
                cache.value[item.id] = metadata

                metadata?.let { value ->
                    val key = value.kind + ":" + value.tmdbID
                    metadataByTmdbId.value[key] = value
                }
            }

            // Called outside the lock here; at the index hit it runs inside it, which is allowed
            // because the lock is reentrant.
            startRefresh()
        }

        return metadata
    }

    /** The metadata cache by item id, for Java callers (ValueSupplier(21) indexes its values by "kind:tmdbID"). */
    @JvmStatic fun getCache(): MutableMap<String, TMDBMetadata?> = cache.value
}
