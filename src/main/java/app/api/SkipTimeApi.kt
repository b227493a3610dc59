/*
 * Looks up opening, recap and ending skip segments for a title or episode from three public
 * skip-time services, each giving at most one segment per list. Every request goes through
 * requestJson, which turns client errors, bad statuses and unparseable bodies into null, so each
 * fetch returns empty SkipSegments instead of throwing. The anime lookup first maps the TMDB id to
 * MyAnimeList ids and caches that list per TMDB id.
 */
package app.api
import app.modul0.lib.MediaKind

import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

object SkipTimeApi {

    // Merged segments per "<kind>:<tmdb id>:<season>x<episode>" (see ResolveAndMergeCoroutine)
    val mappingCache = ConcurrentHashMap<String, SkipSegments>()

    // Mapping entries per TMDB id that carry a MyAnimeList id
    private val malIdCache = ConcurrentHashMap<Int, List<JsonObject>>()

    suspend fun fetchAniSkip(item: MediaItem, episode: Episode?, tmdbId: Int): SkipSegments {
        // Genres match case-insensitively by substring, so "Animation" qualifies; any other item
        // returns empty segments without a request.
        val isAnime = item.genres.any { it.lowercase().contains("anim") }
        if (!isAnime) return SkipSegments()

        // getOrPut also stores the empty list from a failed or empty mapping request, so later
        // calls for the same TMDB id reuse it without asking again.
        val results = malIdCache.getOrPut(tmdbId) {
            (requestJson("https://arm.haglund.dev/api/v2/themoviedb?id=$tmdbId") as? JsonArray)
                ?.filterIsInstance<JsonObject>()
                ?.filter { element -> element["myanimelist"] != null }
                ?: emptyList()
        }
        val first = results.firstOrNull() ?: return SkipSegments()
        // The first entry's id serves movies and seasons that have no entry of their own.
        var malId = first.int("myanimelist") ?: return SkipSegments()

        var episodeNumber = 1
        if (item.kind == MediaKind.SERIES && episode != null) {
            val seasonMal = results.firstOrNull { element -> element.int("themoviedb-season") == episode.season }
                ?.int("myanimelist")
            // Example: season 3 episode 4 with no season-3 entry, and 12 plus 13 episodes listed
            // for seasons 1 and 2, gives episode 29 under the first entry's id; season 0 episodes
            // are not counted.
            episodeNumber = episode.episodeNumber
            // Without a season-specific entry, episodes of earlier seasons are counted for an absolute number
            if (seasonMal != null) malId = seasonMal
            else episodeNumber = item.episodes
                .count { episodeItem -> episodeItem.season in 1 until episode.season } + episode.episodeNumber
        }

        val types = listOf("op", "ed", "recap", "mixed-op", "mixed-ed")
        val url = "https://api.aniskip.com/v2/skip-times/$malId/$episodeNumber?" +
            types.joinToString("&") { "types=$it" } + "&episodeLength=0"
        val root = requestJson(url) as? JsonObject ?: return SkipSegments()
        // A missing or non-boolean "found" counts as no data, like false.
        if (root.boolean("found") != true) return SkipSegments()

        val skipTimes = root.objects("results")
        return SkipSegments(
            listOfNotNull(findSkipInterval(skipTimes, "op", "mixed-op")),
            listOfNotNull(findSkipInterval(skipTimes, "recap")),
            listOfNotNull(findSkipInterval(skipTimes, "ed", "mixed-ed"))
        )
    }

    @JvmStatic suspend fun fetchIntroDb(item: MediaItem, episode: Episode?): SkipSegments {
        val imdbId = item.imdbID
        // Only series episodes with an IMDb id can be looked up.
        if (item.kind != MediaKind.SERIES || episode == null || imdbId == null) return SkipSegments()
        val url = "https://api.introdb.app/segments?imdb_id=${imdbId.urlEncode()}" +
            "&season=${episode.season}&episode=${episode.episodeNumber}"
        val root = requestJson(url) as? JsonObject ?: return SkipSegments()
        // A section without start_sec yields no segment, while a missing end_sec leaves the end
        // null.
        return SkipSegments(
            listOfNotNull(root.`object`("intro")?.toSecondsInterval()),
            listOfNotNull(root.`object`("recap")?.toSecondsInterval()),
            listOfNotNull(root.`object`("outro")?.toSecondsInterval())
        )
    }

    suspend fun fetchTheIntroDb(item: MediaItem, episode: Episode?, tmdbId: Int): SkipSegments {
        // Movies, or series without an episode, are queried by TMDB id alone.
        val suffix = if (item.kind == MediaKind.SERIES && episode != null)
            "&season=${episode.season}&episode=${episode.episodeNumber}" else ""
        val url = "https://api.theintrodb.org/v2/media?tmdb_id=$tmdbId$suffix"
        val root = requestJson(url) as? JsonObject ?: return SkipSegments()
        return SkipSegments(
            listOfNotNull(root.get("intro").toInterval()),
            listOfNotNull(root.get("recap").toInterval()),
            listOfNotNull(root.get("credits").toInterval())
        )
    }

    private fun findSkipInterval(skipTimes: List<JsonObject>, vararg types: String): Segment? {
        // Picks the first row in response order whose skipType is any given type, so between op
        // and mixed-op whichever comes first wins; a non-string skipType never matches.
        val skip = skipTimes.firstOrNull { row -> row.text("skipType").orEmpty() in types } ?: return null
        val interval = skip.`object`("interval") ?: return null
        return Segment(interval.double("startTime") ?: return null, interval.double("endTime"))
    }

    // Millisecond values are converted to seconds
    private fun JsonElement?.toInterval(): Segment? {
        val array = this as? JsonArray ?: return null
        // Takes the first object having either bound; a missing start becomes 0, so {end_ms:
        // 90500} gives 0.0 to 90.5 seconds.
        val segment = array.filterIsInstance<JsonObject>().firstOrNull { element ->
            element["start_ms"] != null || element["end_ms"] != null
        } ?: return null
        val start = (segment.double("start_ms") ?: 0.0) / 1000.0
        val end = segment.double("end_ms")?.let { value -> value / 1000.0 }
        return Segment(start, end)
    }

    private fun JsonObject.toSecondsInterval(): Segment? {
        val start = this.double("start_sec") ?: return null
        return Segment(start, this.double("end_sec"))
    }

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun JsonObject.double(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull

    /**
     * Whole numbers written as doubles are accepted and fractions truncated, so 12.0 and 12.7 both
     * read as 12.
     */
    private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.let { it.intOrNull ?: it.doubleOrNull?.toInt() }

    private fun JsonObject.boolean(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull

    private fun JsonObject.`object`(key: String): JsonObject? = this[key] as? JsonObject

    private fun JsonObject.objects(key: String): List<JsonObject> = (this[key] as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()

    private fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

    private fun String.parseJson(): JsonElement? = try {
        Json.parseToJsonElement(this)
    } catch (e: Exception) {
        null
    }

    suspend fun requestJson(url: String): JsonElement? {
        val response = try {
            ApiClient.sendRequestDefault(url = url, timeoutSeconds = 8.0)
        } catch (e: Exception) {
            return null
        }
        // Statuses outside 200..299, a null body or invalid JSON all give null, the same as an
        // exception from the client.
        return if (response.status !in 200..299) null else response.text?.parseJson()
    }
}
