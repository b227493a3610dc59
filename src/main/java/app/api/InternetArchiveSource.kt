package app.api

import app.modul0.lib.MediaItem
import app.modul0.lib.MediaKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import java.net.URI
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.log10

/**
 * Internet Archive (archive.org) as a catalogue: pages of its advanced search become media items
 * ("ia-<identifier>", poster from services/img, the details page as video URL), and an item is
 * made playable by reading its file list (metadata API) and picking the best video files.
 */
object InternetArchiveSource {

    /** The advanced-search endpoint (also the spine URL of the built-in public-domain module). */
    const val SEARCH_URL = "https://archive.org/advancedsearch.php"

    private const val ROWS = 100
    private const val FIELDS = "identifier,title,description,year,date,creator,subject,runtime,downloads,publicdate"

    /** Items built from the archive carry ids "ia-<identifier>". */
    @JvmStatic
    fun isArchiveItem(item: MediaItem): Boolean = item.id.startsWith("ia-")

    /** The video URL is an archive.org details page, to be resolved by [loadPlayable]. */
    @JvmStatic
    fun isArchiveDetails(item: MediaItem): Boolean {
        val url = item.videoURL ?: return false
        return MediaUtils.isArchiveHost(url) && detailsIdentifier(url) != null
    }

    /** The app plays the item itself from the archive, so there is no outside page to open. */
    @JvmStatic
    fun canPlay(item: MediaItem): Boolean = isArchiveItem(item) || isArchiveDetails(item)

    /**
     * One page (1-based, [ROWS] items) of a section's search, most of [ArchiveSection.order]
     * first unless [ascending]; the items belong to module [moduleID]. [BrowsePage.total] is the
     * number of matches of the whole search.
     */
    @JvmStatic
    suspend fun fetchPage(
        section: ArchiveSection,
        page: Int,
        moduleID: String,
        ascending: Boolean,
        timeoutSeconds: Double,
    ): BrowsePage {
        val query = section.query?.takeIf { it.isNotBlank() } ?: "mediatype:(movies)"
        val params = ArrayList<Pair<String, String>>()
        params.add("q" to "($query) AND mediatype:(movies)")
        FIELDS.split(",").forEach { params.add("fl[]" to it) }
        section.order?.takeIf { it.isNotBlank() }?.let { params.add("sort[]" to it + if (ascending) " asc" else " desc") }
        params.add("rows" to ROWS.toString())
        params.add("page" to maxOf(page, 1).toString())
        params.add("output" to "json")
        val url = SEARCH_URL + "?" + params.joinToString("&") { (k, v) -> encode(k) + "=" + encode(v) }
        val json = requestObject(url, timeoutSeconds)
        val response = json["response"] as? JsonObject ?: throw ApiException("Réponse d'archive.org illisible.", null)
        val total = (response["numFound"] as? JsonPrimitive)?.intOrNull ?: 0
        val items = ArrayList<MediaItem>()
        (response["docs"] as? JsonArray)?.forEach { doc ->
            (doc as? JsonObject)?.let { parseDoc(it, moduleID, section.genre) }?.let { items.add(it) }
        }
        return BrowsePage(total, items)
    }

    /**
     * The item with its video files resolved: the best file (longest, then best format, then
     * tallest) as video URL and the others as alternates.
     */
    @JvmStatic
    suspend fun loadPlayable(item: MediaItem): MediaItem {
        val identifier = item.videoURL?.let { detailsIdentifier(it) } ?: item.id.removePrefix("ia-")
        val json = requestObject("https://archive.org/metadata/" + encodePath(identifier), 30.0)
        val files = (json["files"] as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
        val videos = files
            .filter { formatRank(it) > 0 && stringValues(it["name"]).isNotEmpty() }
            .sortedWith(::compareFiles)
        if (videos.isEmpty()) throw ApiException("Aucune vidéo lisible dans cet élément d'archive.org.", null)
        val urls = videos.map { "https://archive.org/download/" + encodePath(identifier) + "/" + encodePath(stringValues(it["name"]).first()) }
        val minutes = parseLengthSeconds(videos.first())?.let { (it / 60.0).toInt() }?.takeIf { it > 0 }
        return MediaItem(
            item.id, item.moduleID, item.title, item.synopsis, item.kind, item.genres, item.year,
            if (item.durationMinutes > 1 || minutes == null) item.durationMinutes else minutes,
            item.maturityRating, item.actors, item.creators, item.writers, item.imageURL, item.backdropURL,
            urls.first(), item.episodes, item.addedAt, item.popularity, item.totalViews, item.weeklyViews,
            item.keywords, urls.drop(1), item.videoURL4K, item.uhdPending, item.tmdbID, item.imdbID, item.quality,
            item.audioLanguages, item.subtitleLanguages, item.catalogSource, item.serverIndex, item.serverLabel,
            item.serverBase, item.langVariant, item.peertube, item.franime,
        )
    }

    /**
     * The order of an item's video files, best first (the comparator R8 merged into
     * app.sync.CaseDispatcher's last case): the longer file when the lengths differ by more than a
     * minute (a part or a trailer beside the film), then the better format ([formatRank]), then
     * the taller picture.
     */
    private fun compareFiles(a: JsonObject, b: JsonObject): Int {
        val lengthA = Math.rint(parseLengthSeconds(a) ?: 0.0)
        val lengthB = Math.rint(parseLengthSeconds(b) ?: 0.0)
        if (Math.abs(lengthA - lengthB) > 60.0) return lengthB.compareTo(lengthA)
        val rankA = formatRank(a)
        val rankB = formatRank(b)
        if (rankA != rankB) return rankB.compareTo(rankA)
        val heightA = stringValues(a["height"]).firstOrNull()?.toDoubleOrNull() ?: 0.0
        val heightB = stringValues(b["height"]).firstOrNull()?.toDoubleOrNull() ?: 0.0
        return heightB.compareTo(heightA)
    }

    /** A file's length in seconds: "5234.12", "87:14" or "1:27:14"; null when absent. */
    @JvmStatic
    fun parseLengthSeconds(file: JsonObject): Double? {
        val text = stringValues(file["length"]).firstOrNull()?.trim() ?: return null
        if (!text.contains(":")) return text.toDoubleOrNull()
        var seconds = 0.0
        for (part in text.split(":")) {
            seconds = seconds * 60 + (part.trim().toDoubleOrNull() ?: return null)
        }
        return seconds
    }

    /**
     * How well a file plays, higher first: H.264 (HD above SD), MPEG-4 (512 kb copies below),
     * WebM, Ogg; 0 for anything that is not a video the player reads.
     */
    @JvmStatic
    fun formatRank(file: JsonObject): Int {
        val format = stringValues(file["format"]).firstOrNull()?.lowercase(Locale.ROOT) ?: ""
        val name = stringValues(file["name"]).firstOrNull()?.lowercase(Locale.ROOT) ?: ""
        return when {
            format.contains("h.264") -> if (format.contains("hd")) 6 else 5
            format.contains("mpeg4") -> if (format.contains("512kb")) 3 else 4
            format.contains("webm") -> 2
            format.contains("ogg video") || name.endsWith(".ogv") -> 1
            format.isEmpty() && name.endsWith(".mp4") -> 4
            else -> 0
        }
    }

    /** The text values of a metadata field, which the archive gives as one string or as a list. */
    @JvmStatic
    fun stringValues(element: JsonElement?): List<String> = when (element) {
        is JsonPrimitive -> if (element.isString || element.doubleOrNull != null) listOf(element.content) else emptyList()
        is JsonArray -> element.mapNotNull { (it as? JsonPrimitive)?.content }
        else -> emptyList()
    }

    // ── Parsing ───────────────────────────────────────────────────────────────

    private suspend fun requestObject(url: String, timeoutSeconds: Double): JsonObject {
        val response = ApiClient.request(url, "GET", emptyMap(), timeoutSeconds)
        if (response.status !in 200..299) throw ServerException(response.status)
        return runCatching { Json.parseToJsonElement(response.text) }.getOrNull() as? JsonObject
            ?: throw ApiException("Réponse d'archive.org illisible.", null)
    }

    private fun parseDoc(doc: JsonObject, moduleID: String, genre: String?): MediaItem? {
        val identifier = stringValues(doc["identifier"]).firstOrNull()?.takeIf { it.isNotBlank() } ?: return null
        val title = stringValues(doc["title"]).firstOrNull()?.trim()?.takeIf { it.isNotEmpty() } ?: identifier
        val description = stringValues(doc["description"]).joinToString("\n")
            .replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")
            .replace(Regex("<[^>]+>"), "")
            .replace(Regex("[ \\t]+"), " ")
            .trim()
        val year = stringValues(doc["year"]).firstOrNull()?.take(4)?.toIntOrNull()
            ?: stringValues(doc["date"]).firstOrNull()?.take(4)?.toIntOrNull()
            ?: 0
        val minutes = stringValues(doc["runtime"]).firstOrNull()?.let { parseRuntimeMinutes(it) } ?: 1
        val downloads = stringValues(doc["downloads"]).firstOrNull()?.toDoubleOrNull() ?: 0.0
        val encoded = encodePath(identifier)
        return MediaItem(
            "ia-$identifier",
            moduleID,
            title,
            description,
            MediaKind.FILM,
            listOfNotNull(genre),
            year,
            maxOf(minutes, 1),
            "Non classé",
            emptyList(),
            stringValues(doc["creator"]),
            emptyList(),
            "https://archive.org/services/img/$encoded",
            null,
            "https://archive.org/details/$encoded",
            emptyList(),
            parseDate(stringValues(doc["publicdate"]).firstOrNull()) ?: System.currentTimeMillis().toDouble(),
            // Popularity from the download count on a log scale: 1,000,000 downloads or more give 1.
            minOf(log10(downloads + 1.0) / 6.0, 1.0),
            downloads,
            null,
            stringValues(doc["subject"]),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        )
    }

    /** "87", "87 min", "01:27:14" or "87:14" as minutes. */
    private fun parseRuntimeMinutes(text: String): Int? {
        val trimmed = text.trim()
        if (trimmed.contains(":")) {
            val parts = trimmed.split(":").map { it.trim().toIntOrNull() ?: return null }
            return when (parts.size) {
                3 -> parts[0] * 60 + parts[1]
                2 -> parts[0]
                else -> null
            }
        }
        return Regex("\\d+").find(trimmed)?.value?.toIntOrNull()
    }

    private fun parseDate(text: String?): Double? {
        if (text.isNullOrBlank()) return null
        return runCatching {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(text)?.time?.toDouble()
        }.getOrNull()
    }

    /** The file to download for [url]: a details page's best video file (as [loadPlayable] plays it), else [url] itself. */
    @JvmStatic
    suspend fun downloadUrl(item: MediaItem, url: String): String =
        if (detailsIdentifier(url) != null) loadPlayable(item).videoURL ?: url else url

    /** The identifier of an archive.org/details/<identifier> URL. */
    private fun detailsIdentifier(url: String): String? {
        val path = runCatching { URI(url).path }.getOrNull() ?: return null
        val segments = path.split("/").filter { it.isNotEmpty() }
        if (segments.size < 2 || segments[0] != "details") return null
        return segments[1]
    }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private fun encodePath(value: String): String = value.split("/").joinToString("/") { encode(it) }
}
