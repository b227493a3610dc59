package app.api
import app.modul0.lib.MediaKind

import android.graphics.Bitmap
import android.util.LruCache
import app.concurrency.CoroutineLock
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher
import app.screens.AsyncCallTask
import app.serialization.BuiltinSerializers
import app.serialization.json.JsonDefaults
import app.storage.SerializerProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/** Поиск обложек для медиа. */
object MediaUrlResolver {

    /**
     * Results are kept for up to 600 media ids. Null results are never stored here.
     */
    private val resultCache = LruCache<String, Cover>(600)

    private val inFlight = mutableMapOf<String, CompletableDeferred<Cover?>>()

    private val urlByMediaId: MutableMap<String, String> by lazy(SerializerProvider(12))

    private val ioScope = BuiltinSerializers(JsonDefaults.ioDispatcher)

    private val requestLimiter = CoroutineLock(6)

    private val inFlightByUrl = mutableMapOf<String, CompletableDeferred<Boolean>>()

    private val lock = Any()

    private var savePending = false

    fun rememberUrl(item: MediaItem, url: String) {
        synchronized(lock) {
            urlByMediaId[item.id] = url
            // While a save is pending, later calls only update the map, so one saver run covers
            // many updates.
            if (savePending) return
            savePending = true
        }
        TextUtils2.config.launch(block = CoversSaver(2, null))
    }

    /** Кандидаты на обложку: превью Wikimedia, найденный запросом URL и исходный URL. */
    suspend fun imageCandidates(item: MediaItem): List<String> {
        val list = mutableListOf<String>()
        item.imageURL?.let { original ->
            if (TextUtils2.getHost(original)?.contains("wikimedia.org") == true) {
                list += if (TextUtils2.getHost(original) == "upload.wikimedia.org") {
                    val path = TextUtils2.getPath(original).split("/").filter { it.isNotEmpty() }
                    if (path.size >= 4 && "thumb" !in path) {
                        val filename = path.last()
                        "https://upload.wikimedia.org/${path.dropLast(3).joinToString("/")}" +
                            "/thumb/${path.dropLast(1).takeLast(2).joinToString("/")}/$filename/500px-$filename"
                    } else original
                } else original
            }
        }
        if (item.kind != MediaKind.YOUTUBE) {
            requestLimiter.run(AsyncCallTask(item, null, 6))?.let { list += it }
        }
        // The original URL goes last as a fallback, and is skipped if the wikimedia branch already
        // added it.
        item.imageURL?.let { original ->
            if (original !in list) list += original
        }
        return list
    }

    suspend fun loadResult(item: MediaItem): Cover? {
        // A cache hit returns without taking the lock.
        resultCache.get(item.id)?.let { return it }
        val deferred: CompletableDeferred<Cover?>
        val owner: Boolean
        synchronized(lock) {
            val active = inFlight[item.id]
            if (active != null) {
                deferred = active
                owner = false
            } else {
                deferred = CompletableDeferred()
                inFlight[item.id] = deferred
                owner = true
            }
        }
        // Only the first caller for an id resolves. Concurrent callers wait on the same deferred.
        if (owner) {
            val resolved = try {
                resolveArtwork(item)
            } catch (_: Exception) {
                // Failures complete the deferred with null, so waiters get a result instead of
                // hanging.
                null
            }
            deferred.complete(resolved)
        }
        val result = deferred.await()
        // Every waiter removes the entry, so the next call after completion starts a fresh
        // resolve.
        synchronized(lock) { inFlight.remove(item.id) }
        // Null is not cached, so a later call tries again.
        result?.let { resultCache.put(item.id, it) }
        return result
    }

    /** Проверяет URL один раз; одновременные и повторные запросы к одному URL получают тот же результат. */
    suspend fun fetchOnce(url: String): Boolean {
        val deferred: CompletableDeferred<Boolean>
        val owner: Boolean
        synchronized(lock) {
            val active = inFlightByUrl[url]
            if (active != null) {
                deferred = active
                owner = false
            } else {
                deferred = CompletableDeferred()
                // Entries are never removed, so each URL is checked at most once per process. A
                // failed check stays false.
                inFlightByUrl[url] = deferred
                owner = true
            }
        }
        if (owner) {
            deferred.complete(requestLimiter.run(AsyncCallTask(url, null, 7)))
        }
        return deferred.await()
    }

    suspend fun resolveArtwork(item: MediaItem): Cover? {
        // Ссылка на постер сервера (/v1/media/…/poster) берётся напрямую, без цепочки кандидатов.
        item.imageURL?.takeIf { it.contains("/v1/media/") && it.contains("/poster") }?.let {
            return Cover(url = it)
        }
        item.imageURL?.takeIf { TextUtils2.getHost(it) == "image.tmdb.org" }?.let { tmdb ->
            if (fetchOnce(tmdb)) return Cover(url = tmdb)
        }
        val tmdb = MetadataEnricher.enrich(item)
        tmdb?.posterURL?.let { poster ->
            if (fetchOnce(poster)) {
                rememberUrl(item, poster)
                return Cover(url = poster)
            }
        }
        // An empty cached string marks an earlier pass that found no working image.
        val cached = synchronized(lock) { urlByMediaId[item.id] }
        if (cached != null) {
            if (cached.isEmpty()) return resolveStreamUrl(item)?.let { Cover(null, it, true) }
            if (fetchOnce(cached)) return Cover(url = cached)
        }
        for (url in imageCandidates(item)) {
            if (fetchOnce(url)) {
                rememberUrl(item, url)
                return Cover(url = url)
            }
        }
        // Пустая строка — рабочей ссылки нет, дальше только кадр из видео.
        rememberUrl(item, "")
        return resolveStreamUrl(item)?.let { Cover(null, it, true) }
    }

    suspend fun resolveStreamUrl(item: MediaItem): Bitmap? {
        var resolved = item
        if (InternetArchiveSource.isArchiveDetails(item)) {
            resolved = try {
                InternetArchiveSource.loadPlayable(item)
            } catch (_: Exception) {
                return null
            }
        }
        val url = resolved.episodes.firstOrNull()?.videoURL ?: resolved.videoURL
        // HLS playlists and URLs that fail normalization yield no frame.
        if (TextUtils2.getFileExtension(url) == "m3u8" || TextUtils2.normalizeHttpUrl(url) == null) {
            return null
        }
        // A duration of 0 is treated as 1 minute.
        return requestLimiter.run(FetchInBackground(url, maxOf(resolved.durationMinutes, 1).toDouble(), null))
    }

}
