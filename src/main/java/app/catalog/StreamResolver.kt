package app.catalog

import app.api.ApiClient2
import app.api.ApiException
import app.api.AvailabilityTarget
import app.api.Flag
import app.api.NumberNode
import app.api.ScalarValue
import app.api.TextValue
import app.api.TMDBListing
import app.api.TmdbClient
import app.modul0.lib.Episode
import app.modul0.lib.MediaAvailabilityCache
import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
import app.modul0.lib.TMDBMetadata
import app.modul0.lib.providers.ServerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URLEncoder
import java.text.Normalizer
import java.util.concurrent.TimeUnit

/** The same engine under the name its suspend functions' state classes use. */
typealias FetchTrendingByModuleState = StreamResolver

/**
 * The engine of a URL-template module ("url-template"): its [servers] each build a film's or an
 * episode's address from a template (`{base}/video/{id}`, `{base}/show/{id}/{season}/{episode}`),
 * a title is kept when one of them answers for it (its check address, else the built address
 * itself), and the catalogue comes from the configured ids ("ids"), a remote list of ids
 * ("idListURL") and, while TMDB is on ("useTMDB"), TMDB's discovery ("highlights"). TMDB also fills
 * the titles' details and the series' episodes. [configuration] is the module instance's.
 */
class StreamResolver(@JvmField val id: String, @JvmField val configuration: Map<String, ScalarValue?>) {

    /** The servers, in order (blocked hosts and blank servers left out). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val servers: List<Server> = ServerUtils.parseServers(configuration, false) as List<Server>

    /** The servers, as the catalogue loading names them. */
    val streamTemplates: List<Server> get() = servers

    /** The prefix of the ids of this module's titles: "<module>:movie:<id>", "<module>:tv:<id>". */
    val idPrefix: String get() = id

    val tmdbAvailable: Boolean get() = canUseTmdb()

    /** Whether TMDB is used: on unless the module turns it off, and only with an API key. */
    fun canUseTmdb(): Boolean = (configuration["useTMDB"]?.asBoolean() ?: true) && TmdbClient.getApiKey() != null

    /**
     * Whether any TMDB title can be played from its TMDB id alone: TMDB is on and a server's
     * templates name no variable that a TMDB listing lacks (the IMDb id).
     */
    val isDirectPlayable: Boolean
        get() = canUseTmdb() && servers.any { s ->
            listOf(s.movieTemplate, s.seriesTemplate).any { it.isNotBlank() && !it.contains("{imdb}", ignoreCase = true) }
        }

    /** The kind of a bare id: "defaultKind" ("series" or a film). */
    fun defaultMediaKind(): MediaKind =
        if (configuration["defaultKind"]?.asString()?.trim() == "series") MediaKind.SERIES else MediaKind.FILM

    /** Whether discovery is the only source: no ids and no list of ids are configured. */
    fun needsDiscovery(): Boolean =
        configuration["ids"]?.asString().isNullOrBlank() && configuration["idListURL"]?.asString().isNullOrBlank()

    // ── Templates ────────────────────────────────────────────────────────────────────────────

    private fun vars(server: Server, item: MediaItem, position: EpisodePosition?, language: String?): Map<String, String?> = mapOf(
        "base" to server.baseUrl.trim().trimEnd('/'),
        "id" to (item.tmdbID?.toString() ?: item.imdbID),
        "tmdb" to item.tmdbID?.toString(),
        "imdb" to item.imdbID,
        "title" to enc(item.title),
        "slug" to slug(item.title),
        "year" to item.year.takeIf { it > 0 }?.toString(),
        "type" to if (item.kind == MediaKind.SERIES) "tv" else "movie",
        "season" to position?.season?.toString(),
        "episode" to position?.number?.toString(),
        "lang" to (language ?: server.languages.firstOrNull()),
        "start" to "0",
    )

    /**
     * The address of [item] (at [position] for a series) on [server], in [language]: null when the
     * server has no template for that kind or the template names a variable the title lacks. The
     * server's extra parameters, the module's "extraQuery" and the options turned on are added as
     * query parameters (a parameter naming an unknown variable is left out).
     */
    fun buildUrl(server: Server, item: MediaItem, position: EpisodePosition?, language: String?): String? {
        val series = item.kind == MediaKind.SERIES
        val template = if (series) server.seriesTemplate else server.movieTemplate
        if (template.isBlank()) return null
        val pos = if (series) position ?: item.episodes.firstOrNull()?.let { EpisodePosition(it.season, it.episodeNumber) } ?: EpisodePosition(1, 1) else null
        val v = vars(server, item, pos, language)
        var url = fill(template.trim(), v) ?: return null
        val params = (server.extraParams.split('&') + configuration["extraQuery"]?.asString().orEmpty().split('&') +
            server.options.filter { it.on && !it.param.startsWith("dispo-") }.map { it.param })
            .map { it.trim() }.filter { it.isNotEmpty() }.mapNotNull { fill(it, v) }
        if (params.isNotEmpty()) url += (if ('?' in url) "&" else "?") + params.joinToString("&")
        return url
    }

    /**
     * What tells whether [item] is on [server]: its check address (films' or episodes'), else the
     * module's "availabilityURL", read whole; else the built address itself (a page read whole, a
     * stream only its first byte). Null when no address can be built.
     */
    fun availabilityTarget(server: Server, item: MediaItem, position: EpisodePosition?): AvailabilityTarget? {
        val check = (if (item.kind == MediaKind.SERIES) server.episodeCheckUrl else server.videoCheckUrl).trim()
            .ifEmpty { configuration["availabilityURL"]?.asString()?.trim().orEmpty() }
        if (check.isNotEmpty()) {
            val series = item.kind == MediaKind.SERIES
            val pos = if (series) position ?: EpisodePosition(1, 1) else null
            val url = fill(check, vars(server, item, pos, null)) ?: return null
            return AvailabilityTarget(url, emptyMap<String, String>(), true, null)
        }
        val url = buildUrl(server, item, position, null) ?: return null
        return AvailabilityTarget(url.substringBefore('#'), emptyMap<String, String>(), !server.isDirect, null)
    }

    /** The availability target of [item] on its own server (its server index, else the first). */
    fun resolve(item: MediaItem): AvailabilityTarget? {
        val ep = item.episodes.firstOrNull()
        val pos = ep?.let { EpisodePosition(it.season, it.episodeNumber) }
        return ordered(item).firstNotNullOfOrNull { availabilityTarget(it, item, pos) }
    }

    /** The servers, [item]'s own first. */
    private fun ordered(item: MediaItem): List<Server> {
        val own = item.serverIndex?.let { i -> servers.firstOrNull { it.index == i } } ?: return servers
        return listOf(own) + servers.filter { it !== own }
    }

    /** The servers that can build an address for [item]. */
    fun sourcesFor(item: MediaItem): List<Server> = servers.filter { buildUrl(it, item, null, null) != null }

    // ── Availability ─────────────────────────────────────────────────────────────────────────

    /** Whether [item] (at [position]) answers on [source]; null when nothing can be asked. */
    suspend fun checkAvailability(source: Server, item: MediaItem, position: EpisodePosition?): Boolean? {
        val target = availabilityTarget(source, item, position) ?: return null
        return ApiClient2.ONE.checkAvailable(target)
    }

    suspend fun isEpisodeMatch(source: Server, item: MediaItem, episode: Episode?): Boolean? =
        checkAvailability(source, item, episode?.let { EpisodePosition(it.season, it.episodeNumber) })

    /**
     * Whether [item] (its [episode]) is on any server: true at the first that answers, false when
     * all were asked and none did, null when none could be asked.
     */
    suspend fun isAvailable(item: MediaItem, episode: Episode?): Boolean? {
        var asked = false
        for (server in ordered(item)) {
            when (isEpisodeMatch(server, item, episode)) {
                true -> return true
                false -> asked = true
                null -> {}
            }
        }
        return if (asked) false else null
    }

    /** Whether [item] can be played: on some server, remembered in the availability cache. */
    suspend fun isItemAvailable(item: MediaItem): Boolean =
        MediaAvailabilityCache.resolveAvailability(item.id) { isAvailable(item, item.episodes.firstOrNull()) } ?: false

    /** [items] that can be played, asked a few at a time, in their order. */
    suspend fun filterAvailable(items: List<MediaItem>): List<MediaItem> = coroutineScope {
        val gate = Semaphore(CHECKS_AT_ONCE)
        val ok = items.map { item -> async { gate.withPermit { isItemAvailable(item) } } }.awaitAll()
        items.filterIndexed { i, _ -> ok[i] }
    }

    /** The servers that have [item] (at [episode]), each answer remembered under "<item>#server<n>". */
    suspend fun availableServers(episode: Episode?, item: MediaItem): List<Server> = coroutineScope {
        val candidates = sourcesFor(item)
        val answers = candidates.map { s -> async { isEpisodeMatch(s, item, episode) } }.awaitAll()
        candidates.filterIndexed { i, s ->
            answers[i]?.let { MediaAvailabilityCache.recordAvailability("${item.id}#server${s.index}", it) }
            answers[i] != false
        }
    }

    /** Asks every server that can build [item] whether it has it (at [episode]) and remembers the answers. */
    suspend fun filterSources(item: MediaItem, episode: Episode?): List<Server> = availableServers(episode, item)

    /** The audio languages of the servers that have [item] (at [episode]), in server order. */
    suspend fun serverLanguages(item: MediaItem, episode: Episode?): List<String> =
        availableServers(episode, item).flatMap { it.languages }.distinct()

    /** Whether the episode at [position] of [item] is on some server. */
    suspend fun hasEpisode(item: MediaItem, position: EpisodePosition): Boolean =
        servers.any { checkAvailability(it, item, position) == true }

    /**
     * The number of the last episode of [season] in [low]..[high] that is on some server, by
     * halving (the episodes a site has are the first ones); low - 1 when none is.
     */
    suspend fun findLastAvailableEpisode(item: MediaItem, season: Int, low: Int, high: Int): Int {
        var lo = low
        var hi = high
        var last = low - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            if (hasEpisode(item, EpisodePosition(season, mid))) { last = mid; lo = mid + 1 } else hi = mid - 1
        }
        return last
    }

    /** The episodes of [season] of [item] that are on some server: from the first to the last one available. */
    suspend fun findAvailableRange(item: MediaItem, season: Int, episodes: List<Episode>): List<Episode> {
        val sorted = episodes.filter { it.season == season }.sortedBy { it.episodeNumber }
        if (sorted.isEmpty()) return emptyList()
        val last = findLastAvailableEpisode(item, season, sorted.first().episodeNumber, sorted.last().episodeNumber)
        return sorted.filter { it.episodeNumber <= last }
    }

    // ── Playback ─────────────────────────────────────────────────────────────────────────────

    /**
     * How the page at [url] plays when [server] says "auto": an HLS playlist, a video file, else a
     * web page, from the address, else from the type the server answers (sent with [referer]).
     */
    suspend fun resolvePlaybackKind(server: Server, url: String, referer: String?): String {
        if (server.playbackMode != "auto") return if (server.isDirect) server.playbackMode else "web"
        if (Regex("\\.m3u8(\\?|#|$)", RegexOption.IGNORE_CASE).containsMatchIn(url)) return "hls"
        if (Regex("\\.(mp4|webm|mkv|mov)(\\?|#|$)", RegexOption.IGNORE_CASE).containsMatchIn(url)) return "video"
        val type = withContext(Dispatchers.IO) {
            try {
                val b = Request.Builder().url(url).get().header("Range", "bytes=0-0")
                if (referer != null) b.header("Referer", referer)
                http.newCall(b.build()).execute().use { it.header("Content-Type").orEmpty().lowercase() }
            } catch (e: IOException) {
                ""
            } catch (e: IllegalArgumentException) {
                ""
            }
        }
        return when {
            "mpegurl" in type -> "hls"
            type.startsWith("video/") -> "video"
            else -> "web"
        }
    }

    /**
     * The playback of [item] (its [episode]) in the language [options] asks for: the servers
     * offering that language first, [item]'s own server before the others; with "autoNextServer"
     * (on unless turned off) a server that does not answer for the title is skipped.
     */
    suspend fun resolveStream(item: MediaItem, episode: Episode?, options: PlaybackOptions): PlaybackResult {
        val language = options.language
        val position = episode?.let { EpisodePosition(it.season, it.episodeNumber) }
        val skipDead = configuration["autoNextServer"]?.asBoolean() ?: true
        val candidates = ordered(item).sortedBy { if (language == null || language in it.languages || it.languages.isEmpty()) 0 else 1 }
        var fallback: PlaybackResult? = null
        for (server in candidates) {
            val url = buildUrl(server, item, position, language?.takeIf { it in server.languages }) ?: continue
            val result = when (resolvePlaybackKind(server, url, server.baseUrl.takeIf { it.isNotBlank() })) {
                "hls" -> DirectStream(if (Regex("\\.m3u8(\\?|#|$)", RegexOption.IGNORE_CASE).containsMatchIn(url)) url else "$url#modul0-hls")
                "video" -> DirectStream(url)
                else -> WebStreamResult(if (server.loadMode == "frame") "$url#modul0-frame" else url)
            }
            if (!skipDead || candidates.size == 1) return result
            if (fallback == null) fallback = result
            if (checkAvailability(server, item, position) != false) return result
        }
        return fallback ?: throw ApiException("Aucun serveur ne sait lire « ${item.title} ».")
    }

    // ── Catalogue ────────────────────────────────────────────────────────────────────────────

    /** The remote list of ids ("idListURL"), or null when none is set or it cannot be read. */
    suspend fun fetchCatalog(): CatalogWatch? {
        val url = configuration["idListURL"]?.asString()?.trim().orEmpty()
        if (url.isEmpty()) return null
        val text = withContext(Dispatchers.IO) {
            try {
                http.newCall(Request.Builder().url(url).get().build()).execute().use { r ->
                    if (r.isSuccessful) r.body?.string() else null
                }
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: return null
        val items = refs(text, defaultMediaKind())
        return CatalogWatch(
            items,
            items.isEmpty() || items.any { it.kind != MediaKind.SERIES },
            items.isEmpty() || items.any { it.kind == MediaKind.SERIES },
        )
    }

    suspend fun fetchRemoteIds(): CatalogWatch? = fetchCatalog()

    suspend fun fetchPopular(): List<TMDBListing> = TmdbClient.fetchTrending(3)?.titles.orEmpty()
    suspend fun loadGenres(): List<TMDBListing> = TmdbClient.fetchDiscoverPages(3)
    suspend fun loadMovies(): List<TMDBListing> = TmdbClient.fetchPopular(3, "movie")?.titles.orEmpty()
    suspend fun loadSeries(): List<TMDBListing> = TmdbClient.fetchPopular(3, "tv")?.titles.orEmpty()

    /**
     * TMDB [listings] (films and series, others dropped, and a kind [watch] turns off) as this
     * module's titles: those a server can play from the TMDB id alone, and the others as entries
     * to resolve through their details (their IMDb id).
     */
    fun parseSearchResults(listings: List<*>, watch: CatalogWatch?): Pair<List<MediaItem>, List<TitleRef>> {
        val items = ArrayList<MediaItem>()
        val refs = ArrayList<TitleRef>()
        for (l in listings) {
            if (l !is TMDBListing) continue
            val kind = when (l.kind) { "tv" -> MediaKind.SERIES; "movie" -> MediaKind.FILM; else -> continue }
            if (watch != null && !(if (kind == MediaKind.SERIES) watch.tvEnabled else watch.moviesEnabled)) continue
            val year = l.releaseDate?.let { java.util.Calendar.getInstance().apply { timeInMillis = it.toLong() }.get(java.util.Calendar.YEAR) }
            val item = item(kind, l.id, null, l.title, l.overview.orEmpty(), (l.genres as? List<*>)?.filterIsInstance<String>().orEmpty(),
                year ?: 0, 0, l.posterURL, l.backdropURL, emptyList(), ((l.popularity ?: 0.0) / 100.0).coerceIn(0.0, 1.0))
            if (item.videoURL.isNotEmpty()) items.add(item)
            else refs.add(TitleRef(l.id.toString(), kind, l.id.toString(), null, l.title, year, l.posterURL, null, null, null))
        }
        return Pair(items, refs)
    }

    /** TMDB [listings] that a direct-playable module has, as its titles; only those on a server when [strict]. */
    suspend fun fetchFilteredItems(listings: List<*>, strict: Boolean): List<MediaItem> {
        val (ready, refs) = parseSearchResults(listings, null)
        val items = ready + resolveAll(refs)
        return if (strict) filterAvailable(items) else items
    }

    /** The titles of the module's catalogue sources ("catalogs") matching [query]. */
    suspend fun searchAll(query: String): List<MediaItem> {
        val sources = parseSources(configuration)
        val found = ArrayList<MediaItem>()
        for ((i, source) in sources.withIndex()) {
            try {
                found.addAll(searchFilms(source, i, id, query))
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                // one source failing leaves the others' results
            }
        }
        return found
    }

    /** The TMDB details of [entry]: by its TMDB id, else its IMDb id, else its title and year. */
    suspend fun fetchMetadata(entry: TitleRef): TMDBMetadata? {
        val kind = if (entry.kind == MediaKind.SERIES) "tv" else "movie"
        entry.tmdb?.toIntOrNull()?.let { return TmdbClient.fetchDetails(it, kind) }
        entry.imdb?.let { imdb ->
            val found = TmdbClient.requestJson("/find/$imdb", mapOf("external_source" to "imdb_id")) as? JsonObject
            val hit = (found?.get(if (kind == "tv") "tv_results" else "movie_results") as? JsonArray)?.firstOrNull() as? JsonObject
            val tmdbId = toIntOrNull(hit?.get("id")) ?: return null
            return TmdbClient.fetchDetails(tmdbId, kind)
        }
        val title = entry.title ?: return null
        return TmdbClient.searchByTitle(title, entry.year, entry.kind == MediaKind.SERIES, false)
    }

    /** The titles of TMDB title [key] ("movie/123", "tv/45") by language ("fr" → "Le titre"). */
    suspend fun loadTranslations(key: String): Map<String, String> {
        val json = TmdbClient.requestJson("/$key/translations", emptyMap()) as? JsonObject ?: return emptyMap()
        val out = LinkedHashMap<String, String>()
        for (t in (json["translations"] as? JsonArray).orEmpty()) {
            val o = t as? JsonObject ?: continue
            val lang = (o["iso_639_1"] as? JsonPrimitive)?.content ?: continue
            val data = o["data"] as? JsonObject ?: continue
            val title = ((data["title"] ?: data["name"]) as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() } ?: continue
            out.putIfAbsent(lang, title)
        }
        return out
    }

    /** The original language of TMDB title [key] ("movie/123"), e.g. "en". */
    suspend fun fetchOriginalLanguage(key: String): String? {
        val json = TmdbClient.requestJson("/$key", emptyMap()) as? JsonObject ?: return null
        return (json["original_language"] as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }
    }

    /**
     * [items] with, for each title whose original language a server offers and is not the
     * user's [language], a second entry in that language ("VO": langVariant), titled in it.
     */
    suspend fun resolveVoLinks(items: List<MediaItem>, language: String): List<MediaItem> {
        val offered = servers.flatMap { it.languages }.toSet()
        val out = ArrayList<MediaItem>()
        for (item in items) {
            out.add(item)
            val tmdb = item.tmdbID ?: continue
            val key = (if (item.kind == MediaKind.SERIES) "tv/" else "movie/") + tmdb
            val original = try { fetchOriginalLanguage(key) } catch (e: Exception) { null } ?: continue
            if (original == language || original !in offered) continue
            val title = try { loadTranslations(key)[original] } catch (e: Exception) { null } ?: item.title
            out.add(copyOf(item, id = "${item.id}#vo", title = "$title (VO)", audioLanguages = listOf(original), langVariant = original))
        }
        return out
    }

    /**
     * The episodes of the [seasons] of TMDB series [showId] (read a few at a time, a season that
     * cannot be read left out), each with its address on the first server that builds it.
     */
    suspend fun loadEpisodes(showId: Int?, seasons: List<Int>): List<Episode> = coroutineScope {
        val fetch = SeasonFetcher(showId)
        val gate = Semaphore(CHECKS_AT_ONCE)
        seasons.map { n -> async { gate.withPermit { fetch(n).second } } }.awaitAll().flatMap { season ->
            (season?.get("episodes") as? JsonArray).orEmpty().mapNotNull { e ->
                val o = e as? JsonObject ?: return@mapNotNull null
                val s = toIntOrNull(o["season_number"]) ?: return@mapNotNull null
                val number = toIntOrNull(o["episode_number"]) ?: return@mapNotNull null
                Episode("$showId-$s-$number", s, number, (o["name"] as? JsonPrimitive)?.contentOrNull ?: "Épisode $number",
                    (o["overview"] as? JsonPrimitive)?.contentOrNull ?: "", toIntOrNull(o["runtime"]) ?: 0, "", null,
                    TmdbClient.buildImageUrl((o["still_path"] as? JsonPrimitive)?.contentOrNull, "w300"), null, null)
            }
        }
    }

    /** [entry] as one of this module's titles, from its TMDB details; null when no server can build its address. */
    suspend fun buildMediaItem(entry: TitleRef): MediaItem? {
        val meta = try { fetchMetadata(entry) } catch (e: Exception) { null }
        if (meta == null) {
            // Without TMDB a title is built from its ids alone.
            if (canUseTmdb()) return null
            val item = item(entry.kind, entry.tmdb?.toIntOrNull(), entry.imdb, entry.title ?: entry.raw, "", emptyList(),
                entry.year ?: 0, 0, entry.poster, null, emptyList(), 0.0)
            return item.takeIf { it.videoURL.isNotEmpty() || entry.kind == MediaKind.SERIES }
        }
        val kind = if (meta.kind == "tv") MediaKind.SERIES else MediaKind.FILM
        val episodes = if (kind == MediaKind.SERIES) loadEpisodes(meta.tmdbID, (1..(meta.numberOfSeasons ?: 1).coerceAtLeast(1)).toList()) else emptyList()
        val item = item(kind, meta.tmdbID, meta.imdbID ?: entry.imdb, meta.title, meta.overview ?: "",
            meta.genres?.filterIsInstance<String>().orEmpty(), meta.year ?: 0, meta.runtimeMinutes ?: 0,
            meta.posterURL ?: entry.poster, meta.backdropURL, episodes, ((meta.popularity ?: 0.0) / 100.0).coerceIn(0.0, 1.0))
        return item.takeIf { it.videoURL.isNotEmpty() }
    }

    /** [entries] as titles, built a few at a time, those no server can build left out. */
    suspend fun resolveAll(entries: List<TitleRef>): List<MediaItem> = coroutineScope {
        val gate = Semaphore(CHECKS_AT_ONCE)
        val forward = ResultForwarder(this@StreamResolver)
        entries.map { e -> async { gate.withPermit { try { forward(e) } catch (x: ApiException) { null } } } }.awaitAll().filterNotNull()
    }

    /** A series [item] with its episodes (read from TMDB when it has none) that some server has. */
    suspend fun enrichItem(item: MediaItem): MediaItem {
        if (item.kind != MediaKind.SERIES) return item
        var episodes = item.episodes
        if (episodes.isEmpty()) {
            val tmdb = item.tmdbID ?: throw ApiException("« ${item.title} » n'a pas d'épisodes connus.")
            episodes = loadEpisodes(tmdb, (1..(TmdbClient.fetchDetails(tmdb, "tv").numberOfSeasons ?: 1).coerceAtLeast(1)).toList())
        }
        val withEpisodes = copyOf(item, episodes = episodes)
        val available = selectEpisodes(this, withEpisodes)
        if (available.isEmpty()) throw ApiException("Aucun épisode de « ${item.title} » n'est lisible sur ces serveurs.")
        return copyOf(item, episodes = available)
    }

    /**
     * The module's catalogue as it loads (the store's refresh, and the test of its settings): the titles of its
     * catalogue sources ("catalogs", in order), then, when it has servers or no source, those its servers play.
     */
    suspend fun validateParams(): List<MediaItem> = coroutineScope {
        val sources = parseSources(configuration)
        val listed = sources.flatMapIndexed { i, source -> loadSourceItems(source, i, id) }
        if (sources.isNotEmpty() && servers.isEmpty()) listed else listed + loadMediaItems(this)
    }

    private fun copyOf(
        i: MediaItem, id: String = i.id, title: String = i.title, episodes: List<Episode> = i.episodes,
        audioLanguages: List<String>? = i.audioLanguages, langVariant: String? = i.langVariant,
    ): MediaItem = MediaItem(id, i.moduleID, title, i.synopsis, i.kind, i.genres, i.year, i.durationMinutes, i.maturityRating,
        i.actors, i.creators, i.writers, i.imageURL, i.backdropURL, i.videoURL, episodes, i.addedAt, i.popularity, i.totalViews,
        i.weeklyViews, i.keywords, i.alternateVideoURLs, i.videoURL4K, i.uhdPending, i.tmdbID, i.imdbID, i.quality, audioLanguages,
        i.subtitleLanguages, i.catalogSource, i.serverIndex, i.serverLabel, i.serverBase, langVariant, i.peertube, i.franime)

    private fun item(
        kind: MediaKind, tmdb: Int?, imdb: String?, title: String, synopsis: String, genres: List<String>, year: Int,
        minutes: Int, poster: String?, backdrop: String?, episodes: List<Episode>, popularity: Double,
    ): MediaItem {
        val key = tmdb?.toString() ?: imdb ?: slug(title)
        val draft = MediaItem("$id:${if (kind == MediaKind.SERIES) "tv" else "movie"}:$key", id, title, synopsis, kind, genres, year,
            minutes, "Non classé", emptyList(), emptyList(), emptyList(), poster ?: "", backdrop, "", episodes,
            System.currentTimeMillis().toDouble(), popularity, null, null, emptyList(), emptyList(), null, null, tmdb, imdb, null,
            servers.flatMap { it.languages }.distinct(), emptyList(), null, null, null, null, null, null, null)
        val url = servers.firstNotNullOfOrNull { buildUrl(it, draft, null, null) } ?: return draft
        val built = episodes.map { e ->
            val u = servers.firstNotNullOfOrNull { buildUrl(it, draft, EpisodePosition(e.season, e.episodeNumber), null) } ?: ""
            Episode(e.episodeId, e.season, e.episodeNumber, e.title, e.synopsis, e.durationMinutes, u, e.introEndsAt, e.stillURL, e.videoURL4K, e.uhdPending)
        }
        return MediaItem(draft.id, id, title, synopsis, kind, genres, year, draft.durationMinutes, draft.maturityRating, draft.actors,
            draft.creators, draft.writers, draft.imageURL, backdrop, url, built, draft.addedAt, popularity, null, null, emptyList(),
            emptyList(), null, null, tmdb, imdb, null, draft.audioLanguages, emptyList(), null, null, null, null, null, null, null)
    }

    companion object {
        /** The audio languages assumed when a module names none. */
        @JvmField val DEFAULT_LANGUAGES: List<String> = listOf("fr", "en")

        private const val CHECKS_AT_ONCE = 6

        /**
         * The fields of a URL-template module's configuration, in the editor's order: the keys this
         * engine, [ServerUtils] (servers), SourcesKt (catalogs) and the player (captureSubtitles)
         * read, each with its label, kind and the default those readers fall back to. The editor
         * shows the advanced ones apart; the module code leaves the secret ones out of a shared module.
         */
        @JvmField val fields: List<ConfigField> = listOf(
            field("servers", "Serveurs", FieldKind.SERVERS, help = "Les serveurs sont essayés dans l'ordre."),
            field("catalogs", "Sources du catalogue", FieldKind.CATALOGS),
            field("ids", "Identifiants des titres", FieldKind.MULTILINE, placeholder = "tt0944947, tv:1399, movie:603",
                help = "IMDb ou TMDB, séparés par des espaces, des virgules ou des lignes. « tv: » ou « movie: » devant un identifiant fixe son type."),
            field("idListURL", "Liste d'identifiants en ligne", FieldKind.URL, placeholder = "https://exemple.org/ids.json",
                help = "Un texte ou un tableau JSON d'identifiants, lu à chaque chargement."),
            field("defaultKind", "Type des identifiants sans préfixe", FieldKind.SELECT,
                options = listOf("movie" to "Film", "series" to "Série"), default = TextValue("movie")),
            field("useTMDB", "Utiliser TMDB", FieldKind.TOGGLE, help = "Fiches, affiches et épisodes depuis TMDB.", default = Flag(true)),
            field("highlights", "Découverte TMDB", FieldKind.TOGGLE,
                help = "Ajoute au catalogue les titres populaires de TMDB que les serveurs proposent.", default = Flag(true)),
            field("maxItems", "Nombre de titres au plus", FieldKind.NUMBER, placeholder = "200", advanced = true, default = NumberNode(200.0)),
            field("availabilityURL", "Adresse de vérification", FieldKind.URL, placeholder = "https://exemple.org/check/{tmdb}",
                help = "Lue quand un serveur n'a pas la sienne : un titre est gardé si elle répond.", advanced = true),
            field("extraQuery", "Paramètres ajoutés aux adresses", FieldKind.TEXT, placeholder = "lang={lang}&autoplay=1", advanced = true),
            field("autoNextServer", "Passer au serveur suivant", FieldKind.TOGGLE,
                help = "Un serveur qui ne répond pas est sauté à la lecture.", advanced = true, default = Flag(true)),
            field("captureSubtitles", "Récupérer les sous-titres", FieldKind.TOGGLE,
                help = "Garde les sous-titres (.vtt, .srt) que la page du lecteur charge.", advanced = true, default = Flag(true)),
        )

        private fun field(
            key: String, label: String, kind: FieldKind, placeholder: String = "", help: String? = null,
            advanced: Boolean = false, options: List<Pair<String, String>> = emptyList(), default: ScalarValue? = null,
        ) = ConfigField(key, label, kind, placeholder, help, false, advanced, options, default, 0)

        private val http: OkHttpClient by lazy {
            OkHttpClient.Builder().addInterceptor(app.api.ApiClient.localHosts).connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).followRedirects(true).build()
        }

        /** [element] as a whole number: an integer, or a number or text holding one. */
        @JvmStatic
        fun toIntOrNull(element: JsonElement?): Int? {
            val p = element as? JsonPrimitive ?: return null
            return p.intOrNull ?: p.doubleOrNull?.takeIf { it % 1.0 == 0.0 }?.toInt() ?: p.content.trim().toIntOrNull()
        }

        /** The episodes of series [item] that some server of [self] has, season by season. */
        @JvmStatic
        suspend fun selectEpisodes(self: StreamResolver, item: MediaItem): List<Episode> {
            if (item.kind != MediaKind.SERIES) return item.episodes
            return item.episodes.map { it.season }.distinct().sorted().flatMap { self.findAvailableRange(item, it, item.episodes) }
        }

        @JvmStatic
        suspend fun resolveAll(self: StreamResolver, entries: List<TitleRef>): List<MediaItem> = self.resolveAll(entries)

        private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

        /** "Le Voyage de Chihiro" → "le-voyage-de-chihiro". */
        private fun slug(s: String): String =
            Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase()
                .replace(Regex("[^a-z0-9]+"), "-").trim('-')

        /** [template] with its `{name}` variables replaced; null when one is unknown or empty. */
        private fun fill(template: String, vars: Map<String, String?>): String? {
            var missing = false
            val out = Regex("\\{([A-Za-z_]+)\\}").replace(template) { m ->
                vars[m.groupValues[1].lowercase()]?.takeIf { it.isNotEmpty() } ?: run { missing = true; "" }
            }
            return if (missing) null else out
        }
    }
}

/**
 * The titles named in [text] (the "ids" setting or a remote list): IMDb ids ("tt0944947"), TMDB ids
 * ("1399"), each optionally kinded ("tv:1399", "movie:603", "series:…", "film:…"), separated by
 * spaces, commas or lines; bare ids take [kind]. A JSON array of such strings is read the same way.
 */
fun refs(text: String, kind: MediaKind): List<TitleRef> {
    val tokens = text.replace(Regex("[\\[\\]\"]"), " ").split(Regex("[\\s,;]+")).map { it.trim() }.filter { it.isNotEmpty() }
    return tokens.mapNotNull { token ->
        val lower = token.lowercase()
        val prefix = lower.substringBefore(':', "")
        val k = when (prefix) {
            "tv", "series", "serie", "s" -> MediaKind.SERIES
            "movie", "film", "m" -> MediaKind.FILM
            else -> kind
        }
        val value = if (prefix.isEmpty()) lower else lower.substringAfter(':')
        when {
            value.startsWith("tt") && value.length > 2 && value.substring(2).all { it.isDigit() } ->
                TitleRef(token, k, null, value, null, null, null, null, null, null)
            value.isNotEmpty() && value.all { it.isDigit() } -> TitleRef(token, k, value, null, null, null, null, null, null, null)
            else -> null
        }
    }.distinctBy { "${it.kind}:${it.tmdb ?: it.imdb}" }
}
