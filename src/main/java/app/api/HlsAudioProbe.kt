/*
 * Finds which audio languages a media item's stream actually carries, and remembers the answer.
 * fetchAudioLanguages is the entry point: it checks a persisted per-item cache and shares one
 * in-flight resolution per key. That resolution is resolvePlaylist, which resolves the stream
 * through the optional resolver and either reads an HLS URL directly or sniffs a page URL first.
 * extractAudioPlaylist takes languages from the playlist's audio renditions and, failing that,
 * from the language descriptor in the first MPEG-TS segment of the first variant. Results pass
 * through verifyLanguages into the cache that getCachedLanguages reads, and failed lookups are
 * timestamped so getCachedLanguages can hold off retries for ten minutes.
 */
package app.api

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.api.getLanguages
import app.catalog.HlsSource
import app.catalog.PlaybackOptions
import app.catalog.PlaybackResult
import app.catalog.RemoteSource
import app.catalog.StreamResolver
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.regex.Pattern

/**
 * Vérifie quelles langues audio sont réellement lisibles dans le flux HLS résolu.
 */
object HlsAudioProbe {
    /**
     * Per-key verified languages, decoded once from the stored JSON on first access (an empty
     * object when nothing is stored) and rewritten in full by cacheLanguages.
     */
    private val cache: MutableMap<String, List<String>> by lazy {
        Json.decodeFromString(Prefs.getString("verifiedAudioLanguages") ?: "{}")
    }
    /**
     * Time in milliseconds of the last lookup that yielded no languages; set by
     * fetchAudioLanguages, cleared on success, read by getCachedLanguages.
     */
    private val lastAttemptTimes = ConcurrentHashMap<String, Double>()
    /**
     * One pending resolution per cache key, so concurrent fetchAudioLanguages calls for the same
     * item await the same job instead of starting another.
     */
    private val inFlight = mutableMapOf<String, Deferred<List<String>?>>()
    /**
     * Only the first 131072 bytes of a segment are requested; that holds 697 whole 188-byte
     * transport packets, and the trailing 36 bytes are never parsed.
     */
    private const val SCAN_BYTES = 128 * 1024
    /**
     * Resolved HLS source per key, with the language it was requested for and the time in
     * milliseconds.
     */
    private val resultCache = ConcurrentHashMap<String, Triple<PlaybackResult, String?, Double>>()

    /** Résout le flux de l'élément et retourne les langues audio trouvées dans son playlist HLS, ou null si échec. */
    @JvmStatic
    suspend fun resolvePlaylist(
        item: MediaItem,
        episode: Episode?,
        resolver: StreamResolver?,
    ): List<String>? {
        val langs = getLanguages(episode, item)
        var resolved: PlaybackResult = if (resolver != null) {
            // Only the first preferred language reaches the resolver; when the resolver returns
            // null, or there is none, the episode URL is used before the item URL.
            val options = PlaybackOptions(language = langs.firstOrNull())
            resolver.resolveStream(item, episode, options) ?: HlsSource(episode?.videoURL ?: item.videoURL)
        } else {
            HlsSource(episode?.videoURL ?: item.videoURL)
        }

        // Only resolver-produced HLS sources are recorded here; the plain URL fallback is not.
        if (resolver != null && resolved is HlsSource) {
            resultCache[cacheKey(episode, item)] = Triple(resolved, langs.firstOrNull(), System.currentTimeMillis().toDouble())
        }

        when (val result = resolved) {
            is HlsSource -> {
                val url = result.hlsUrl
                val cleanUrl = url.substringBefore("#modul0-hls")
                if (!cleanUrl.startsWith("http")) return null
                if (!url.endsWith("#modul0-hls") && !Regex("\\.m3u8(\\?|#|$)", RegexOption.IGNORE_CASE).containsMatchIn(cleanUrl)) {
                    return null
                }
                return withContext(Dispatchers.IO) {
                    extractAudioPlaylist(cleanUrl, LinkedHashMap())
                }
            }
            is RemoteSource -> {
                // Au plus deux analyses de page simultanées ; sinon on attend qu'une place se libère.
                while (true) {
                    if (retryCount < 2) {
                        retryCount++
                        try {
                            // The sniff runs on the main dispatcher and yields the media URL plus
                            // the referer sent with it; a null sniff ends the call with null.
                            val sniffResult: Pair<String, String>? = withContext(Dispatchers.Main) {
                                @Suppress("UNCHECKED_CAST") (WebViewSniffer(result.pageURL).sniff() as Pair<String, String>?)
                            }
                            if (sniffResult == null) {
                                return null
                            }
                            val (sniffedUrl, referer) = sniffResult
                            return withContext(Dispatchers.IO) {
                                val headers = LinkedHashMap<String, String>()
                                headers["Referer"] = referer
                                extractAudioPlaylist(sniffedUrl, headers)
                            }
                        } finally {
                            // Releasing the place in finally means a thrown or cancelled sniff
                            // still frees it for waiting callers.
                            retryCount--
                        }
                    }
                    // When both places are taken, the loop polls every 150 ms until one frees.
                    delay(150)
                }
            }
        }
    }

    /** Retourne la liste des langues audio réellement lisibles, ou null si inconnu. */
    suspend fun fetchAudioLanguages(
        item: MediaItem,
        episode: Episode?,
        resolver: StreamResolver?,
    ): List<String>? {
        val key = cacheKey(episode, item)
        
        // An empty cached list counts as a miss, so a fresh lookup is made.
        cache[key]?.let {
            if (it.isNotEmpty()) return it
        }

        val existing = inFlight[key]
        // The new job is stored before awaiting so a second caller arriving meanwhile reuses it.
        val result = existing ?: TextUtils2.config.async {
            resolvePlaylist(item, episode, resolver)
        }.also { inFlight[key] = it }

        val langs = try {
            result.await()
        } finally {
            // Every awaiting caller removes the entry once the job ends, returned or thrown, so
            // the next call after a failure starts a new resolution.
            inFlight.remove(key)
        }

        // Null and empty results skip verification and are returned unchanged.
        val verified = if (langs.isNullOrEmpty()) langs else verifyLanguages(item.title, "vérification", langs)

        // Success is cached and clears the failure time; an empty or null result records the time
        // instead, which getCachedLanguages uses to suppress retries.
        if (!verified.isNullOrEmpty()) {
            cacheLanguages(key, verified)
            lastAttemptTimes.remove(key)
        } else {
            lastAttemptTimes[key] = System.currentTimeMillis().toDouble()
        }
        return verified
    }

    /**
     * Item id and episode id joined by a bar; with no episode, item 42 gives "42|".
     */
    fun cacheKey(episode: Episode?, item: MediaItem) = "${item.id}|${episode?.episodeId ?: ""}"

    @JvmStatic
    fun extractAudioPlaylist(
        playlistUrl: String,
        headers: LinkedHashMap<String, String>,
    ): List<String>? {
        val data = fetchBytes(playlistUrl, headers) ?: return null
        val text = String(data, Charsets.UTF_8)
        // A failed fetch or a body not starting with #EXTM3U gives null.
        if (!text.startsWith("#EXTM3U")) return null
        val lines = text.lines().map { it.trim() }

        // Audio renditions of a multivariant playlist; description tracks are dropped so they
        // never count as a language, e.g. NAME="Français (AD)" is removed.
        val audioTracks = lines
            .filter { it.startsWith("#EXT-X-MEDIA:") && it.contains("TYPE=AUDIO") }
            .filter { track ->
                // Exclure les pistes d'audiodescription.
                val characteristics = getAttribute(track, "CHARACTERISTICS")
                if (characteristics != null && characteristics.contains("describes-video")) return@filter false
                val name = getAttribute(track, "NAME") ?: ""
                !audioDescriptionPattern.containsMatchIn(name)
            }

        // LANGUAGE is tried first, NAME only when LANGUAGE is missing or does not normalize;
        // duplicates after normalization are merged.
        val langs = audioTracks.mapNotNull { track ->
            LanguageDetector.normalizeLanguageCode(getAttribute(track, "LANGUAGE"))
                ?: LanguageDetector.normalizeLanguageCode(getAttribute(track, "NAME"))
        }.distinct()
        if (langs.isNotEmpty()) return langs

        // Rien d'exploitable au niveau multivariant → on descend sur la 1re variante.
        val streamInfIdx = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF:") }
        
        var effectiveUrl = playlistUrl
        var effectiveText = text

        // Without EXT-X-STREAM-INF the fetched text itself is treated as a media playlist.
        if (streamInfIdx >= 0) {
            val variantLine = lines.drop(streamInfIdx + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: return null
            effectiveUrl = URI(effectiveUrl).resolve(variantLine).toString()
            val variantData = fetchBytes(effectiveUrl, headers) ?: return null
            effectiveText = String(variantData, Charsets.UTF_8)
        }

        val variantLines = effectiveText.lines().map { it.trim() }
        val segment = variantLines.firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: return null
        val segmentUrl = URI(effectiveUrl).resolve(segment).toString()
        val rangeHeaders = headers + ("Range" to "bytes=0-${SCAN_BYTES - 1}")
        val segData = fetchBytes(segmentUrl, rangeHeaders) ?: return null
        // Bytes are widened to unsigned 0–255 ints so masks and length fields read correctly.
        val scanned = IntArray(segData.size) { idx -> segData[idx].toInt() and 0xFF }

        // PID de la PMT lu dans la PAT (pid 0), puis descripteur de langue (tag 0x0A) de la première piste audio.
        var pmtPid: Int? = null
        var foundAudioLang: String? = null
        var offset = 0

        // Walks whole 188-byte MPEG-TS packets; packets lacking the 0x47 sync byte or the
        // payload-unit-start flag are skipped, since only a section's first packet is parsed.
        while (offset + 188 <= scanned.size) {
            if (scanned[offset] != 0x47) { offset += 188; continue }
            val b1 = scanned[offset + 1]
            val b2 = scanned[offset + 2]
            val b3 = scanned[offset + 3]

            val payloadUnitStart = (b1 and 0x40) != 0
            if (!payloadUnitStart) { offset += 188; continue }
            // The PID is 13 bits: b1=0x41, b2=0x00 gives the start flag set and PID (0x01 shl 8)
            // or 0x00 = 256.
            val pid = ((b1 and 0x1F) shl 8) or b2
            var p = offset + 4
            // With an adaptation field (flag 0x20) its length byte plus that many bytes are
            // skipped; the next step skips the pointer field the same way, leaving base at the
            // section's table_id.
            if ((b3 and 0x20) != 0) p += 1 + scanned[p]
            if (p >= offset + 188) { offset += 188; continue }
            p += 1 + scanned[p]
            // At least 13 section bytes must lie inside this packet for the header offsets used
            // below.
            if (p + 12 >= offset + 188) { offset += 188; continue }
            val base = p

            if (pid == 0 && pmtPid == null) {
                // Premier programme de la PAT
                pmtPid = ((scanned[base + 10] and 0x1F) shl 8) or scanned[base + 11]
                offset += 188
                continue
            }

            if (pmtPid != null && pid == pmtPid) {
                // Section length counts bytes after byte 2 and includes the 4-byte CRC, which is
                // excluded; the end is capped at this packet, so sections spanning packets are cut
                // short.
                val sectionEnd = minOf(base + 3 + (((scanned[base + 1] and 0x0F) shl 8) or scanned[base + 2]) - 4, offset + 188)
                val programInfoLen = ((scanned[base + 10] and 0x0F) shl 8) or scanned[base + 11]
                // The stream loop starts after the 12-byte header and the program descriptors;
                // each entry is 5 bytes plus its own descriptors.
                var i = base + 12 + programInfoLen
                while (i + 5 <= sectionEnd) {
                    val streamType = scanned[i]
                    val esInfoLen = ((scanned[i + 3] and 0x0F) shl 8) or scanned[i + 4]
                    val esInfoStart = i + 5
                    // AAC/HE-AAC (0x0F=ADTS, 0x11=LATM), MP3, AC-3, E-AC-3.
                    if (streamType in listOf(0x03, 0x04, 0x0F, 0x11, 0x81, 0x87)) {
                        var d = esInfoStart
                        val descEnd = minOf(esInfoStart + esInfoLen, sectionEnd)
                        while (d + 2 <= descEnd) {
                            val tag = scanned[d]
                            val len = scanned[d + 1]
                            // Tag 0x0A is the ISO 639 language descriptor, whose first three bytes
                            // are the language code.
                            if (tag == 0x0A && len >= 3 && d + 5 <= sectionEnd) {
                                foundAudioLang = String(
                                    charArrayOf(
                                        scanned[d + 2].toChar(),
                                        scanned[d + 3].toChar(),
                                        scanned[d + 4].toChar()
                                    )
                                )
                                break
                            }
                            d += 2 + len
                        }
                        // Only the first audio stream is examined, with or without a language, and
                        // the outer break ends the scan after the first PMT section.
                        break
                    }
                    i += 5 + esInfoLen
                }
                break
            }

            offset += 188
        }

        val normalized = LanguageDetector.normalizeLanguageCode(foundAudioLang)
        return normalized?.let { listOf(it) }
    }

    fun getAttribute(line: String, key: String): String? {
        // The key must follow a comma or colon, so LANGUAGE does not match inside ASSOC-LANGUAGE.
        // LANGUAGE="fr" gives fr, an unquoted value comes back as is, and an empty quoted value
        // returns the two quote characters.
        val pattern = Pattern.compile("[,:]" + key + "=(\"([^\"]*)\"|[^,]*)")
        val matcher = pattern.matcher(line)
        if (!matcher.find()) return null
        val inner = matcher.group(2)
        if (inner != null && inner.isNotEmpty()) return inner
        return matcher.group(1)
    }

    /**
     * Codes outside this set are reported by verifyLanguages but still returned.
     */
    private val knownLanguages = setOf(
        "fr", "en", "ja", "es", "de", "it", "pt", "ko", "zh", "ru",
        "ar", "hi", "tr", "nl", "pl",
    )

    private val audioDescriptionPattern = Regex(
        "describes-video|description|descriptive|audio.?descr|descr\\w*.?audio|\\bvfad\\b|\\(ad\\)|\\[ad\\]|\\bad\\b|malvoyant|visually|narrat",
        RegexOption.IGNORE_CASE,
    )

    fun verifyLanguages(title: String, from: String, codes: List<String>): List<String> {
        // la is folded into es before duplicates are removed, e.g. [es, la, en] gives [es, en].
        val unified = codes.map { if (it == "la") "es" else it }
        val unique = unified.distinct()
        val unexpected = unique.filter { it !in knownLanguages }
        if (unexpected.isNotEmpty()) {
            DiagnosticsReporter.reportWithDefaults(
                "other",
                "Langue inhabituelle trouvée : ${unexpected.joinToString(", ")}",
                context = mapOf("codes" to unique.joinToString(","), "title" to title, "from" to from),
            )
        }
        return unique
    }

    fun getCachedLanguages(episode: Episode?, item: MediaItem): List<String>? {
        val key = cacheKey(episode, item)
        cache[key]?.let { return it }

        val lastAttempt = lastAttemptTimes[key] ?: 0.0
        // Three outcomes: the cached list; an empty list when the last failed attempt is under
        // 600000 ms (ten minutes) old; null when a lookup is due.
        if (lastAttempt > System.currentTimeMillis().toDouble() - 600000) return emptyList()

        return null
    }

    fun cacheLanguages(key: String, langs: List<String>) {
        cache[key] = langs
        // Above 3000 entries the map is cut to 2000 by dropping keys in iteration order, e.g. 3001
        // entries lose the first 1001; the whole map is then saved under the key the cache loads
        // from.
        if (cache.size > 3000) {
            val toRemove = cache.keys.take(cache.size - 2000)
            toRemove.forEach { cache.remove(it) }
        }
        Prefs.put(Json.encodeToString(cache.toMap()), "verifiedAudioLanguages")
    }

    fun fetchBytes(urlString: String, headers: Map<String, String>): ByteArray? {
        val url = URL(urlString)
        val connection = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 10000
            readTimeout = 10000
            instanceFollowRedirects = true
            headers.forEach { (k, v) -> setRequestProperty(k, v) }
        }
        try {
            // Status 400 or above yields null; IO errors are not caught and reach the caller, and
            // the connection is closed in every case.
            if (connection.responseCode >= 400) return null
            return connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Number of RemoteSource sniffs currently running in resolvePlaylist, checked against the
     * limit of two.
     */
    var retryCount = 0
}
