package app.modul0.lib

import app.api.AppScope
import app.api.TmdbClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * TMDB logo resolver and cache.
 *
 * Logos are cached per TMDB kind and id; a missing logo is remembered for a week.
 */
object LogoCache {
    /** A resolved logo URL (null: none found) and when (ms); the first build's LogoStore.Entry. */
    @kotlinx.serialization.Serializable @kotlinx.serialization.SerialName("app.modul0.lib.LogoStore.Entry") class Entry(val at: Double, val url: String?)
    /**
     * Guards lazyEntries, inFlight and started.
     */
    val lock = Any()

    @JvmField val entrySerializer = MapSerializer(String.serializer(), Entry.serializer())

    val entries = lazy {
        LinkedHashMap<String, Entry>()
    }

    private val inFlight = LinkedHashMap<String, CompletableDeferred<String?>>()
    var started = false

    /**
     * Returns the resolved logo URL for a MediaItem.
     *
     * Resolution order:
     * 1) the logo URL of the item's TMDB metadata
     * 2) the cached or fetched logo for the TMDB kind and id
     */
    suspend fun logoUrl(item: MediaItem): String? {
        val metadata = MetadataEnricher.metadata(item) ?: return null
        // A logo URL already in the metadata is returned as is and is never cached here.
        if (metadata.posterURL != null) {
            return metadata.posterURL
        }

        // One entry is shared by every item with the same kind and TMDB id, e.g. "movie:603".
        val cacheKey = metadata.kind + ":" + metadata.tmdbID

        // Look up existing / deduplicate in-flight requests.
        var rememberedUrl: String? = null
        val action = synchronized(lock) {
            var found = false

            val existing = entries.value[cacheKey]
            if (existing != null) {
                val existingHadUrl = existing.url != null
                // A missing logo is not looked up again for a week.
                val existingIsFresh = (System.currentTimeMillis() - existing.at) < 6.048E8
                // An entry holding a URL is reused with no age limit; only a null URL expires.
                val shouldReuse = existingHadUrl || existingIsFresh
                if (shouldReuse) {
                    found = true
                    rememberedUrl = existing.url
                }
            }

            if (found) {
                null
            } else {
                // The first caller for a key owns the fetch; later callers await the same
                // deferred.
                val existingDeferred = inFlight[cacheKey]
                if (existingDeferred != null) {
                    Pair(existingDeferred, false)
                } else {
                    val created = CompletableDeferred<String?>()
                    inFlight[cacheKey] = created
                    Pair(created, true)
                }
            }
        }

        if (action == null) {
            return rememberedUrl
        }

        val deferred = action.first
        val shouldFetch = action.second
        if (shouldFetch) {
            // Keeps only the language part of the tag, e.g. "fr-FR" gives "fr".
            val lang = TmdbClient.localeTag().take(2)
            val url = try {
                withContext(Dispatchers.IO) {
                    fetchPosterUrl(metadata, lang, cacheKey)
                }
            } catch (e: Throwable) {
                synchronized(lock) {
                    inFlight.remove(cacheKey)
                }
                deferred.completeExceptionally(e)
                throw e
            }

            var shouldStart = false
            synchronized(lock) {
                if (!started) {
                    started = true
                    shouldStart = true
                }
            }

            if (shouldStart) {
                AppScope.launch {
                    synchronized(lock) {
                        started = false
                    }
                }
            }

            // fetchPosterUrl has already stored the entry, so a caller arriving after this removal
            // hits the cache instead of starting another fetch.
            synchronized(lock) {
                inFlight.remove(cacheKey)
            }

            deferred.complete(url)
        }

        // The owner awaits too; its deferred is already complete by now.
        return deferred.await()
    }

    private suspend fun fetchPosterUrl(metadata: TMDBMetadata, lang: String, cacheKey: String): String? {
        val url = TmdbClient.logoUrl(metadata.kind, metadata.tmdbID, lang)
        synchronized(lock) {
            entries.value[cacheKey] = Entry(System.currentTimeMillis().toDouble(), url)
        }
        return url
    }
}
