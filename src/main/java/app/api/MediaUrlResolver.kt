/*
 * Finds a cover for a media item: either an image URL that passes a size check, or a frame taken
 * from its video. loadResult is the entry point; it runs resolveArtwork once per item id, and
 * concurrent callers share one deferred. resolveArtwork tries sources in a fixed order and checks
 * each URL through fetchOnce. It records the winning URL, or an empty string when none works, with
 * rememberUrl, which also launches a save. Network-bound steps share requestLimiter, and lock
 * guards the maps and the save flag.
 */
package app.api
import app.modul0.lib.MediaKind

import android.graphics.Bitmap
import android.util.LruCache
import kotlinx.coroutines.sync.Semaphore as CoroutineLock
import app.modul0.lib.MediaItem
import app.modul0.lib.MetadataEnricher
import app.modul0.helpers.findPosterUrl
import app.modul0.player.ValueSupplier
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/** Поиск обложек для медиа. */
object MediaUrlResolver {

    /**
     * Successful covers by item id, up to 600 entries. Null results are not stored, so a failed
     * item is resolved again on its next call.
     */
    internal val resultCache = LruCache<String, Cover>(600)

    internal val inFlight = mutableMapOf<String, CompletableDeferred<Cover?>>()

    @Suppress("UNCHECKED_CAST") internal val urlByMediaId: MutableMap<String, String> by lazy { ValueSupplier(12).invoke() as MutableMap<String, String> }

    @JvmField val ioScope = MapSerializer(String.serializer(), String.serializer())

    /**
     * At most six poster searches, URL size checks and video frame extractions run at once.
     */
    private val requestLimiter = CoroutineLock(6)

    private val inFlightByUrl = mutableMapOf<String, CompletableDeferred<Boolean>>()

    internal val lock = Any()

    internal var savePending = false

    fun rememberUrl(item: MediaItem, url: String) {
        synchronized(lock) {
            urlByMediaId[item.id] = url
            // A save is already pending, so only the map is updated and no second save is
            // launched.
            if (savePending) return
            savePending = true
        }
        TextUtils2.config.launch { CoversSaver().save() }
    }

    /** Кандидаты на обложку: превью Wikimedia, найденный запросом URL и исходный URL. */
    suspend fun imageCandidates(item: MediaItem): List<String> {
        val list = mutableListOf<String>()
        item.imageURL?.let { original ->
            if (TextUtils2.getHost(original)?.contains("wikimedia.org") == true) {
                // An upload.wikimedia.org path such as /wikipedia/commons/a/ab/X.jpg has five
                // segments, which give the thumbnail
                // /wikipedia/commons/thumb/a/ab/X.jpg/500px-X.jpg. Shorter paths, paths already
                // under thumb, and other wikimedia.org hosts keep the original URL.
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
            requestLimiter.withPermit { findPosterUrl(item) }?.let { list += it }
        }
        item.imageURL?.let { original ->
            if (original !in list) list += original
        }
        return list
    }

    suspend fun loadResult(item: MediaItem): Cover? {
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
        // Only the caller that created the deferred resolves the item. An exception becomes a null
        // result, which every waiter receives.
        if (owner) {
            val resolved = try {
                resolveArtwork(item)
            } catch (_: Exception) {
                null
            }
            deferred.complete(resolved)
        }
        val result = deferred.await()
        // Each waiter removes the entry after await. Once a resolution finishes, the next call
        // either hits resultCache or starts a new resolution.
        synchronized(lock) { inFlight.remove(item.id) }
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
                // Completed entries are never removed, so each URL is checked at most once per
                // process. A failed check stays false.
                inFlightByUrl[url] = deferred
                owner = true
            }
        }
        if (owner) {
            try {
                // The check passes only when PosterSize yields both dimensions of at least 120.
                // For example, 500x750 is true, while 100x400 or no size is false.
                deferred.complete(requestLimiter.withPermit { (withContext(Dispatchers.IO, PosterSize(url, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Pair<Int, Int>?))?.let { it.first >= 120 && it.second >= 120 } ?: false })
            } catch (e: Throwable) {
                // On a thrown error the entry is dropped so that a later call can retry. Current
                // waiters get false, and the error is rethrown to this caller.
                synchronized(lock) { inFlightByUrl.remove(url) }
                deferred.complete(false)
                throw e
            }
        }
        return deferred.await()
    }

    /**
     * Sources are tried in this order: a server poster URL, an image.tmdb.org imageURL, the
     * MetadataEnricher poster, the remembered URL, imageCandidates, and finally a video frame.
     * Only the enricher poster and candidate URLs are remembered.
     */
    suspend fun resolveArtwork(item: MediaItem): Cover? {
        // Ссылка на постер сервера (/v1/media/…/poster) берётся напрямую, без цепочки кандидатов.
        item.imageURL?.takeIf { it.contains("/v1/media/") && it.contains("/poster") }?.let {
            return Cover(it, null, false, 0)
        }
        item.imageURL?.takeIf { TextUtils2.getHost(it) == "image.tmdb.org" }?.let { tmdb ->
            if (fetchOnce(tmdb)) return Cover(tmdb, null, false, 0)
        }
        val tmdb = MetadataEnricher.metadata(item)
        tmdb?.posterURL?.let { poster ->
            if (fetchOnce(poster)) {
                rememberUrl(item, poster)
                return Cover(poster, null, false, 0)
            }
        }
        val cached = synchronized(lock) { urlByMediaId[item.id] }
        if (cached != null) {
            // An empty remembered entry skips every URL check and goes straight to the video
            // frame.
            if (cached.isEmpty()) return resolveStreamUrl(item)?.let { Cover(null, it, true, 0) }
            if (fetchOnce(cached)) return Cover(cached, null, false, 0)
        }
        for (url in imageCandidates(item)) {
            if (fetchOnce(url)) {
                rememberUrl(item, url)
                return Cover(url, null, false, 0)
            }
        }
        // Пустая строка — рабочей ссылки нет, дальше только кадр из видео.
        rememberUrl(item, "")
        return resolveStreamUrl(item)?.let { Cover(null, it, true, 0) }
    }

    suspend fun resolveStreamUrl(item: MediaItem): Bitmap? {
        var resolved = item
        // Archive detail entries are first turned into a playable item, and a load failure yields
        // no frame.
        if (InternetArchiveSource.isArchiveDetails(item)) {
            resolved = try {
                InternetArchiveSource.loadPlayable(item)
            } catch (_: Exception) {
                return null
            }
        }
        val url = resolved.episodes.firstOrNull()?.videoURL ?: resolved.videoURL
        if (TextUtils2.getFileExtension(url) == "m3u8" || TextUtils2.normalizeHttpUrl(url) == null) {
            return null
        }
        // The duration is passed as at least one minute, so a durationMinutes of 0 becomes 1.0.
        return requestLimiter.withPermit { FetchInBackground(url, maxOf(resolved.durationMinutes, 1).toDouble()).run() }
    }

}
