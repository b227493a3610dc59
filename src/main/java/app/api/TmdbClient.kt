package app.api

import android.content.pm.PackageManager
import app.modul0.Modul0Application
import app.modul0.lib.MediaItem
import app.modul0.lib.TMDBMetadata
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.coroutines.delay
import java.net.URLEncoder
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The TMDB client (api.themoviedb.org, version 3): listings for discovery and search, details for
 * the metadata of library items, trailers, logos and backdrops. Posters and other images come from
 * image.tmdb.org. Without an API key every lookup is off: [key] is null and requests throw.
 */
object TmdbClient {

    private const val API_BASE = "https://api.themoviedb.org/3"
    private const val IMAGE_BASE = "https://image.tmdb.org/t/p/"

    /**
     * Version of the cast lists stored in [TMDBMetadata.castVersion]; entries written before it
     * (castVersion null) kept at most eight names and are fetched again.
     */
    private const val CAST_VERSION = 1
    private const val CAST_LIMIT = 20

    /** TMDB's genre ids (movie and TV lists merged), by the names [Categories] understands. */
    private val genreNames = mapOf(
        28 to "Action", 12 to "Adventure", 16 to "Animation", 35 to "Comedy", 80 to "Crime",
        99 to "Documentary", 18 to "Drama", 10751 to "Family", 14 to "Fantasy", 36 to "History",
        27 to "Horror", 10402 to "Music", 9648 to "Mystery", 10749 to "Romance",
        878 to "Science Fiction", 10770 to "TV Movie", 53 to "Thriller", 10752 to "War", 37 to "Western",
        10759 to "Action & Adventure", 10762 to "Kids", 10763 to "News", 10764 to "Reality",
        10765 to "Sci-Fi & Fantasy", 10766 to "Soap", 10767 to "Talk", 10768 to "War & Politics",
    )

    /**
     * The app's categories as TMDB discover filters: movie genres, TV genres (null: that half is
     * skipped) and extra parameters.
     */
    private val categoryGenres: Map<String, DiscoverSpec> = mapOf(
        "Action" to DiscoverSpec("28", "10759"),
        "Aventure" to DiscoverSpec("12", "10759"),
        "Animation" to DiscoverSpec("16", "16"),
        "Anime" to DiscoverSpec("16", "16", mapOf("with_original_language" to "ja")),
        "Comédie" to DiscoverSpec("35", "35"),
        "Drame" to DiscoverSpec("18", "18"),
        "Horreur" to DiscoverSpec("27", null),
        "Science-fiction" to DiscoverSpec("878", "10765"),
        "Thriller" to DiscoverSpec("53", "9648"),
        "Policier" to DiscoverSpec("80", "80"),
        "Romance" to DiscoverSpec("10749", null),
        "Fantastique" to DiscoverSpec("14", "10765"),
        "Famille" to DiscoverSpec("10751", "10751"),
        "Documentaire" to DiscoverSpec("99", "99"),
        "Guerre" to DiscoverSpec("10752", "10768"),
        "Western" to DiscoverSpec("37", "37"),
        "Musical" to DiscoverSpec("10402", null),
        "Historique" to DiscoverSpec("36", null),
        "Cinéma muet" to DiscoverSpec("", null, mapOf("primary_release_date.lte" to "1929-12-31")),
        "Séries TV" to DiscoverSpec(null, ""),
        "Court-métrage" to DiscoverSpec("", null, mapOf("with_runtime.lte" to "40")),
    )

    /**
     * The API key, read from the application's manifest meta-data `tmdb.apiKey`; null (TMDB off)
     * when absent or blank.
     */
    val key: String? by lazy {
        runCatching {
            val app = Modul0Application.instance
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getString("tmdb.apiKey")?.trim()?.takeIf { it.isNotEmpty() }
        }.getOrNull()
    }

    @JvmStatic
    fun getApiKey(): String? = key

    /** The language sent to TMDB, e.g. "fr-FR" (the language alone when the locale has no country). */
    @JvmStatic
    fun localeTag(): String {
        val locale = Locale.getDefault()
        return if (locale.country.isNullOrEmpty()) locale.language else locale.language + "-" + locale.country
    }

    /** An image URL at the given size ("w500", "original"…), null without a path. */
    @JvmStatic
    fun buildImageUrl(path: String?, size: String): String? =
        path?.takeIf { it.isNotBlank() }?.let { IMAGE_BASE + size + (if (it.startsWith("/")) it else "/$it") }

    /** A poster (or logo) URL at width 500. */
    @JvmStatic
    fun posterUrl(path: String?): String? = buildImageUrl(path, "w500")

    /**
     * A GET on the API: the key and the language are added to [params] (a language given there
     * wins). A 429 is retried up to three times, one second apart; any other error status throws
     * [ServerException].
     */
    @JvmStatic
    suspend fun requestJson(path: String, params: Map<String, String>): JsonElement? {
        val apiKey = key ?: throw ApiException("TMDB n'est pas configuré.", null)
        val values = LinkedHashMap<String, String>()
        values["api_key"] = apiKey
        values["language"] = localeTag()
        values.putAll(params)
        val url = API_BASE + path + "?" + values.entries.joinToString("&") { (k, v) -> k + "=" + encode(v) }
        var index = 0
        while (true) {
            val response = ApiClient.request(url, "GET", mapOf("Accept" to "application/json"), 15.0)
            if (response.status == 429 && index < 3) {
                index++
                delay(1000L)
                continue
            }
            if (response.status !in 200..299) throw ServerException(response.status)
            return runCatching { Json.parseToJsonElement(response.text) }.getOrNull()
        }
    }

    /**
     * One page of listings from any list endpoint ([path] like "/movie/42/similar"); [kind]
     * ("movie" or "tv") applies to entries that carry no media_type. Null when the answer is not
     * an object.
     */
    @JvmStatic
    suspend fun fetchPage(path: String, params: Map<String, String>, kind: String?, page: Int): TmdbPage? {
        val json = requestJson(path, params + ("page" to page.toString())) as? JsonObject ?: return null
        return parsePage(json, kind)
    }

    /** Films and series matching [query] (people are left out). */
    @JvmStatic
    suspend fun searchMulti(query: String, page: Int): TmdbPage? =
        fetchPage("/search/multi", mapOf("query" to query, "include_adult" to "false"), null, page)

    /** The first [pages] pages of the week's trending films and series, as one page. */
    @JvmStatic
    suspend fun fetchTrending(pages: Int): TmdbPage? = fetchPages("/trending/all/week", emptyMap(), null, pages)

    /** The first [pages] pages of the popular titles of [kind] ("movie" or "tv"), as one page. */
    @JvmStatic
    suspend fun fetchPopular(pages: Int, kind: String): TmdbPage? = fetchPages("/$kind/popular", emptyMap(), kind, pages)

    /**
     * Discover for [kind] with the genre ids [genres] (blank: no genre filter) and [extra]
     * parameters, most popular first.
     */
    @JvmStatic
    suspend fun discover(kind: String, genres: String, extra: Map<*, *>, page: Int): TmdbPage? {
        val params = LinkedHashMap<String, String>()
        params["sort_by"] = "popularity.desc"
        params["include_adult"] = "false"
        if (genres.isNotBlank()) params["with_genres"] = genres
        for ((k, v) in extra) if (k != null && v != null) params[k.toString()] = v.toString()
        return fetchPage("/discover/$kind", params, kind, page)
    }

    /**
     * The most voted films and series (the catalogue's classics) over the first [pages] discover
     * pages, films and series alternating page by page.
     */
    @JvmStatic
    suspend fun fetchDiscoverPages(pages: Int): List<TMDBListing> {
        val items = ArrayList<TMDBListing>()
        for (page in 1..pages) {
            for (kind in listOf("movie", "tv")) {
                val params = mapOf("sort_by" to "vote_count.desc", "include_adult" to "false", "page" to page.toString())
                val json = requestJson("/discover/$kind", params) as? JsonObject ?: continue
                items.addAll(parsePage(json, kind).titles)
            }
        }
        return items
    }

    /** The discover filters of an app category (see [Categories]), null for any other text. */
    @JvmStatic
    fun categoryToGenres(category: String): DiscoverSpec? = categoryGenres[category]

    /**
     * The films and series of the person best matching [name]: as actor in modes "Acteur",
     * writer in "Scénariste", director or creator in "Créateur", all of them in "Tout". Most
     * popular first, each title once.
     */
    @JvmStatic
    suspend fun fetchPersonCredits(name: String, mode: String): List<TMDBListing> {
        val search = requestJson("/search/person", mapOf("query" to name, "include_adult" to "false")) as? JsonObject
            ?: return emptyList()
        val person = search.objects("results").firstOrNull() ?: return emptyList()
        val personId = person.int("id") ?: return emptyList()
        val credits = requestJson("/person/$personId/combined_credits", emptyMap()) as? JsonObject ?: return emptyList()
        val entries = ArrayList<JsonObject>()
        if (mode == "Tout" || mode == "Acteur") entries.addAll(credits.objects("cast"))
        for (crew in credits.objects("crew")) {
            val job = crew.str("job") ?: ""
            val department = crew.str("department") ?: ""
            val keep = when (mode) {
                "Tout" -> department == "Directing" || department == "Writing" || job == "Creator"
                "Scénariste" -> department == "Writing"
                "Créateur" -> job == "Director" || job == "Creator"
                else -> false
            }
            if (keep) entries.add(crew)
        }
        val seen = HashSet<String>()
        return entries.mapNotNull { parseListing(it, null) }
            .filter { seen.add(it.kind + ":" + it.id) }
            .sortedByDescending { it.popularity ?: 0.0 }
    }

    /** The full record of one title: details, credits and external ids. */
    @JvmStatic
    suspend fun fetchDetails(id: Int, kind: String): TMDBMetadata {
        val json = requestJson("/$kind/$id", mapOf("append_to_response" to "credits,external_ids")) as? JsonObject
            ?: throw ApiException("Fiche TMDB illisible.", null)
        return parseDetails(json, kind)
    }

    /**
     * The title best matching [title]: films and series are searched together, a series is
     * preferred when [seriesHint] is set, the year (when known) must match within one year, and
     * animated titles are preferred for an animated item. Without a match for the year, the
     * search runs again without it. Null when nothing matches.
     */
    @JvmStatic
    suspend fun searchByTitle(title: String, year: Int?, seriesHint: Boolean, isAnimated: Boolean): TMDBMetadata? {
        val query = title.trim()
        if (query.isEmpty()) return null
        var isRetry = false
        while (true) {
            val params = LinkedHashMap<String, String>()
            params["query"] = query
            params["include_adult"] = "false"
            val page = fetchPage("/search/multi", params, null, 1)
            val normalized = normalize(query)
            val candidates = (page?.titles ?: emptyList()).filter { listing ->
                val listingYear = listing.releaseDate?.let { yearOf(it) }
                isRetry || year == null || listingYear == null || kotlin.math.abs(listingYear - year) <= 1
            }
            val best = candidates.maxByOrNull { listing ->
                var score = 0.0
                if (normalize(listing.title) == normalized ||
                    normalize(listing.originalTitle) == normalized
                ) {
                    score += 4.0
                }
                if ((listing.kind == "tv") == seriesHint) score += 2.0
                val animated = (listing.genres as? List<*>)?.contains("Animation") == true
                if (animated == isAnimated) score += 1.0
                if (year != null && listing.releaseDate?.let { yearOf(it) } == year) score += 1.0
                score + (listing.popularity ?: 0.0) / 1000.0
            }
            if (best != null) return fetchDetails(best.id, best.kind)
            if (isRetry || year == null) return null
            isRetry = true
        }
    }

    /**
     * The TMDB record of a library item: by its TMDB id when it has one (as [kind]), else by
     * title search, [seriesHint] favouring series. Null inside the result when nothing matches.
     */
    @JvmStatic
    suspend fun match(item: MediaItem, seriesHint: Boolean, kind: String): Result<TMDBMetadata?> =
        resolveMediaType(item, seriesHint, kind)

    /**
     * The YouTube key of the title's trailer: videos in the app's language first, then in
     * English, official trailers before teasers and other clips ([sortKeyOf]).
     */
    @JvmStatic
    suspend fun fetchTrailerKey(id: Int, kind: String): String? {
        val language = localeTag()
        for (lang in listOf(language, "en-US").distinct()) {
            val json = requestJson("/$kind/$id/videos", mapOf("language" to lang)) as? JsonObject ?: continue
            val videos = json.objects("results").filter { it.str("site") == "YouTube" && !it.str("key").isNullOrEmpty() }
            val best = videos.sortedWith(compareBy { sortKeyOf(it) }).firstOrNull()
            if (best != null) return best.str("key")
        }
        return null
    }

    /**
     * The rank of a TMDB video, lower first: official trailers, trailers, official teasers,
     * teasers, then other clips.
     */
    @JvmStatic
    fun sortKeyOf(video: JsonObject): Int {
        val typeRank = when (video.str("type")) {
            "Trailer" -> 0
            "Teaser" -> 1
            else -> 2
        }
        val official = video["official"]?.let { (it as? JsonPrimitive)?.booleanOrNull } ?: false
        return typeRank * 2 + if (official) 0 else 1
    }

    /**
     * Backdrop URLs of a title given as "movie/42" or "tv/42" (null: none), the best voted
     * first.
     */
    @JvmStatic
    suspend fun fetchBackdrops(key: String?): List<String> {
        if (key.isNullOrEmpty()) return emptyList()
        val lang = localeTag().take(2)
        val json = requestJson("/$key/images", mapOf("include_image_language" to "$lang,en,null")) as? JsonObject
            ?: return emptyList()
        return json.objects("backdrops")
            .sortedByDescending { it.dbl("vote_average") ?: 0.0 }
            .mapNotNull { buildImageUrl(it.str("file_path"), "w1280") }
    }

    /**
     * Backdrop URLs of an item key "tmdb:movie:42" / "tmdb:tv:42" (as built for shares and
     * history); none for items that do not come from TMDB.
     */
    @JvmStatic
    suspend fun loadImages(item: String): List<String> {
        val parts = item.split(":")
        if (parts.size != 3 || parts[0] != "tmdb" || parts[2].toIntOrNull() == null) return emptyList()
        return fetchBackdrops(parts[1] + "/" + parts[2])
    }

    /** The logos of a title (image objects: file_path, iso_639_1, vote_average…). */
    @JvmStatic
    suspend fun fetchLogos(id: Int?, mediaType: String?): List<JsonObject> {
        if (id == null || mediaType == null) return emptyList()
        val json = requestJson("/$mediaType/$id/images", mapOf("include_image_language" to "${localeTag().take(2)},en,null"))
            as? JsonObject ?: return emptyList()
        return json.objects("logos")
    }

    /**
     * The logo to show: one in [language] if any, else English, else without text language; the
     * best voted of those. SVG files are skipped (no SVG decoder in the image loader).
     */
    @JvmStatic
    fun selectLogoPath(language: String, logos: List<JsonObject>): String? {
        val usable = logos.filter { it.str("file_path")?.endsWith(".svg", ignoreCase = true) == false }
        for (lang in listOf<String?>(language.take(2), "en", null)) {
            val best = usable.filter { it.str("iso_639_1") == lang }.maxByOrNull { it.dbl("vote_average") ?: 0.0 }
            if (best != null) return best.str("file_path")
        }
        return null
    }

    /** The logo URL of a title in [lang] (two letters), null when it has none. */
    @JvmStatic
    suspend fun logoUrl(kind: String, id: Int, lang: String): String? =
        posterUrl(selectLogoPath(lang, fetchLogos(id, kind)))

    // ── Parsing ───────────────────────────────────────────────────────────────

    private suspend fun fetchPages(path: String, params: Map<String, String>, kind: String?, pages: Int): TmdbPage? {
        val titles = ArrayList<TMDBListing>()
        var totalPages = 0
        for (page in 1..pages) {
            val result = fetchPage(path, params, kind, page) ?: break
            titles.addAll(result.titles)
            totalPages = result.totalPages
            if (page >= totalPages) break
        }
        return if (totalPages == 0 && titles.isEmpty()) null else TmdbPage(totalPages, titles)
    }

    private fun parsePage(json: JsonObject, kind: String?): TmdbPage {
        val titles = ArrayList<TMDBListing>()
        json.objects("results").mapNotNullTo(titles) { parseListing(it, kind) }
        return TmdbPage(json.int("total_pages") ?: 1, titles)
    }

    /** A film or series entry of a list; null for people and entries without an id or title. */
    private fun parseListing(json: JsonObject, defaultKind: String?): TMDBListing? {
        val kind = json.str("media_type") ?: defaultKind ?: return null
        if (kind != "movie" && kind != "tv") return null
        val id = json.int("id") ?: return null
        val title = json.str("title") ?: json.str("name") ?: return null
        val genres = (json["genre_ids"] as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.intOrNull?.let { genreId -> genreNames[genreId] } }
            ?: emptyList()
        return TMDBListing(
            id,
            kind,
            parseDate(json.str("release_date") ?: json.str("first_air_date")),
            title,
            json.str("original_title") ?: json.str("original_name") ?: title,
            json.str("overview") ?: "",
            buildImageUrl(json.str("poster_path"), "w500"),
            buildImageUrl(json.str("backdrop_path"), "w1280"),
            genres,
            json.dbl("popularity"),
            json.dbl("vote_average"),
            json.dbl("vote_count"),
        )
    }

    private fun parseDetails(json: JsonObject, kind: String): TMDBMetadata {
        val id = json.int("id") ?: throw ApiException("Fiche TMDB illisible.", null)
        val title = json.str("title") ?: json.str("name") ?: ""
        val releaseDate = parseDate(json.str("release_date") ?: json.str("first_air_date"))
        val credits = json["credits"] as? JsonObject
        val crew = credits?.objects("crew") ?: emptyList()
        val creators = json.objects("created_by").mapNotNull { it.str("name") }
        val directors = (creators + crew.filter { it.str("job") == "Director" }.mapNotNull { it.str("name") }).distinct()
        val writers = crew.filter { it.str("department") == "Writing" }.mapNotNull { it.str("name") }.distinct()
        val cast = ArrayList<String>()
        credits?.objects("cast")
            ?.sortedBy { it.int("order") ?: Int.MAX_VALUE }
            ?.mapNotNull { it.str("name") }
            ?.distinct()
            ?.take(CAST_LIMIT)
            ?.let { cast.addAll(it) }
        val genres = ArrayList<String>()
        json.objects("genres").mapNotNullTo(genres) { genre -> genre.int("id")?.let { genreNames[it] } ?: genre.str("name") }
        val runtime = json.int("runtime")
            ?: (json["episode_run_time"] as? JsonArray)?.firstOrNull()?.let { (it as? JsonPrimitive)?.intOrNull }
        val imdb = (json["external_ids"] as? JsonObject)?.str("imdb_id") ?: json.str("imdb_id")
        return TMDBMetadata(
            id,
            imdb?.takeIf { it.isNotEmpty() },
            kind,
            title,
            json.str("original_title") ?: json.str("original_name") ?: title,
            json.str("overview") ?: "",
            buildImageUrl(json.str("poster_path"), "w500"),
            buildImageUrl(json.str("backdrop_path"), "w1280"),
            genres,
            releaseDate?.let { yearOf(it) },
            runtime?.takeIf { it > 0 },
            json.int("number_of_seasons"),
            cast,
            directors,
            writers,
            json.dbl("vote_average"),
            json.dbl("vote_count"),
            releaseDate,
            json.dbl("popularity"),
            null,
            null,
            CAST_VERSION,
        )
    }

    /** A TMDB date "yyyy-MM-dd" as epoch milliseconds (UTC), null when absent or malformed. */
    private fun parseDate(text: String?): Double? {
        if (text.isNullOrBlank()) return null
        return runCatching {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(text)?.time?.toDouble()
        }.getOrNull()
    }

    private fun yearOf(epochMillis: Double): Int {
        val calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = epochMillis.toLong()
        return calendar.get(java.util.Calendar.YEAR)
    }

    /** Lower case, accents dropped, only letters and digits kept, single spaces. */
    private fun normalize(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
            .lowercase(Locale.ROOT)
            .replace(Regex("[^\\p{L}\\p{N}]+"), " ")
            .trim()

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun JsonObject.str(name: String): String? =
        (this[name] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun JsonObject.int(name: String): Int? = (this[name] as? JsonPrimitive)?.intOrNull

    private fun JsonObject.dbl(name: String): Double? = (this[name] as? JsonPrimitive)?.doubleOrNull

    private fun JsonObject.objects(name: String): List<JsonObject> =
        (this[name] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
}
