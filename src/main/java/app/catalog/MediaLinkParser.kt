/*
 * Turns loosely shaped catalog input into TitleRef values and judges stream availability from JSON
 * replies. Plain strings go through parseLink, which strips an optional kind prefix such as "tv:"
 * before parseIdentifier classifies the rest as a tt-style IMDb id, an all-digit TMDB id or raw
 * text. extractMedia walks arbitrary JSON, recursing through arrays and keyed children and reading
 * ids, kind, year, poster, quality and languages from objects. checkAvailability fetches a URL,
 * maps its status and body shape to true, false or unknown, and can report language tags found in
 * the body. Tag lookup and replacement match only whole URL segments and skip braced placeholders.
 */
package app.catalog

import app.modul0.lib.MediaKind
import app.api.TmdbClient
import app.api.TextUtils2.getArray
import app.api.TextUtils2.getBoolean
import app.api.TextUtils2.getDouble
import app.api.TextUtils2.getStringValue
import app.api.LanguageDetector.normalizeLanguageCode
import app.api.TextUtils2.parseJson
import app.api.ApiClient.requestJsonDefault
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

object MediaLinkParser {

    val resultCache = ConcurrentHashMap<String, Any>()
    val idCache     = ConcurrentHashMap<String, TitleRef>()
    val lazyLoader  = lazy { Any() }

    val seasonCache    = ConcurrentHashMap<String, Any>()
    val episodeCache   = ConcurrentHashMap<String, Any>()
    val patternCache   = ConcurrentHashMap<String, Pattern>()
    val titleCache     = ConcurrentHashMap<String, TitleRef>()
    val mediaCache     = ConcurrentHashMap<String, Any>()

    /**
     * Lowercase language tags recognised in URLs and availability replies; findTokenMatch joins
     * them into one alternation when no token is given.
     */
    val languageTags = listOf("vf", "vff", "vfq", "vostfr", "vost", "vo", "multi")

    @JvmStatic
    suspend fun checkAvailability(
        url: String,
        headers: Map<String, String>?,
        seasonCount: Int?,
        log: ((List<String>) -> Unit)?
    ): Boolean? {
        // Missing headers become an empty map, and the request uses an eight-second timeout.
        val response = requestJsonDefault(url, headers = headers.orEmpty(), timeoutSeconds = 8.0)

        // 404 and 410 give a firm false rather than unknown, since they mark the item as gone.
        if (response.status == 404 || response.status == 410) return false
        // Any other non-2xx status leaves the availability unknown.
        if (response.status !in 200..299) return null

        // When parseJson yields null for a 2xx body, the item counts as available.
        val parsed = parseJson(response.text) ?: return true

        // Language tags are gathered only when a callback is supplied, so callers without one skip
        // this work.
        if (log != null) {
            val root   = parsed as? JsonObject
            // A nested "result" object takes precedence over the top level, the same choice
            // availabilityOf makes.
            val target = root?.get("result") as? JsonObject ?: parsed
            var langCodes: List<String> = emptyList()
            if (target is JsonObject) {
                // Several key names are tried in order, then the top-level "languages"; e.g. "VF,
                // vostfr;xx" splits into vf, vostfr and xx, and xx is dropped as not in
                // languageTags.
                val langValue = target["languages"] ?: target["langs"] ?: target["lang"] ?: target["audio"] ?: (parsed as? JsonObject)?.get("languages")
                langCodes = when (langValue) {
                    is JsonArray -> langValue.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                    is JsonPrimitive -> langValue.contentOrNull?.split(Regex("[,;\\s]+")) ?: emptyList()
                    else -> emptyList()
                }.map { it.trim().lowercase(Locale.ROOT) }.filter { it in languageTags }.distinct()
            }
            // The callback receives an empty list when no tags are found or the body is not an
            // object.
            log(langCodes)
        }

        // The log callback never affects the answer; only the body shape and season count do.
        return availabilityOf(parsed, parsed as? JsonObject, seasonCount)
    }

    /**
     * Checks run in order: explicit false flags, then season count, then the first count field
     * present, then the first list field present; a body matching none is assumed available.
     */
    private fun availabilityOf(payload: JsonElement, wrapper: JsonObject?, seasonCount: Int?): Boolean {
        val value = wrapper?.get("result") as? JsonObject ?: payload

        // An array, top-level or under "result", means available exactly when it has entries; any
        // other non-object value counts as available.
        if (value is JsonArray) return value.isNotEmpty()
        val item = value as? JsonObject ?: return true

        val itemAvailable    = getBoolean(item,    "available")
        val wrapperAvailable = wrapper?.let { getBoolean(it, "available") }
        // Either level reporting available=false wins, even if the other reports true.
        if (itemAvailable == false || (wrapper != null && wrapperAvailable == false)) return false

        val availableSeasons = getDouble(item, "seasons") ?: wrapper?.let { getDouble(it, "seasons") }
        // Asking for more seasons than offered fails: seasonCount 5 against seasons 3.0 gives
        // false, while a seasons value of 0 or below is ignored.
        if (seasonCount != null && availableSeasons != null && availableSeasons > 0 && seasonCount > availableSeasons) return false

        // Only the first count key present decides, so total 0 returns false even if items is
        // non-empty.
        for (key in listOf("total", "totalItems", "count", "total_results")) {
            val total = getDouble(item, key)
            if (total != null) return total > 0
        }
        for (key in listOf("items", "results", "data")) {
            val list = getArray(item, key)
            if (list != null) return list.isNotEmpty()
        }
        return true
    }

    /**
     * The series or movie title is checked before the key; the first language tag found as a URL
     * segment is returned lowercased, e.g. "/VOSTFR/" yields "vostfr".
     */
    fun extractKeyword(source: MediaSource, kind: MediaKind): String? {
        val candidates = listOf(if (kind == MediaKind.SERIES) source.seriesTitle else source.movieTitle, source.key)
        for (value in candidates) {
            val match = findTokenMatch(value, null)
            if (match != null) return value.substring(match.first, match.last + 1).lowercase(Locale.ROOT)
        }
        return null
    }

    /**
     * "TT123" becomes imdb "tt123", "603" becomes tmdb "603", and anything else, including a bare
     * "tt" or "12a", is kept only as raw text.
     */
    fun parseIdentifier(text: String, kind: MediaKind): TitleRef {
        val lower  = text.lowercase(Locale.ROOT)
        val imdbId: String? = when {
            lower.startsWith("tt") && lower.length > 2 && lower.substring(2).all { ch -> ch.isDigit() } -> lower
            else -> null
        }
        val tmdbId: String? = when {
            text.isNotEmpty() && text.all { ch -> ch.isDigit() } -> text
            else -> null
        }
        val ref = when {
            imdbId != null -> TitleRef(raw = text, kind = kind, imdb = imdbId)
            tmdbId != null -> TitleRef(raw = text, kind = kind, tmdb = tmdbId)
            else           -> TitleRef(text, kind)
        }
        return ref
    }

    /**
     * Accepts English and French spellings, case-insensitively after trimming; unknown words give
     * null so callers keep their default kind.
     */
    fun parseMediaType(value: String): MediaKind? = when (value.lowercase(Locale.ROOT).trim()) {
        "movie", "movies", "film", "films" -> MediaKind.FILM
        "series", "séries", "tv", "show", "shows", "serie", "série" -> MediaKind.SERIES
        else -> null
    }

    /**
     * Splits on comma, semicolon or space and keeps only the pieces normalizeLanguageCode turns
     * into a code.
     */
    fun parseLanguages(value: String): List<String> =
        value.split(',', ';', ' ').mapNotNull { normalizeLanguageCode(it) }

    /**
     * A match must start at the text start or after ?, &, / or =, and end at the text end or
     * before &, /, ?, # or ., so "?lang=vf&" matches vf but "vfx" matches nothing.
     */
    fun findTokenMatch(text: String, token: String?): IntRange? {
        // A given token is quoted so its characters match literally; otherwise any language tag
        // may match.
        val pattern   = if (token != null) Pattern.quote(token) else languageTags.joinToString("|")
        val safe      = "(?:^|(?<=[?&/=]))(?:$pattern)(?=$|[&/?#.])"
        val patternObj = Regex(safe, RegexOption.IGNORE_CASE)

        // Braced placeholders are masked so their contents never match.
        val masked = buildString {
            // Each character from an opening brace through its closing brace becomes x, so the
            // length is unchanged and the returned range fits the original text.
            var inside = false
            for (ch in text) {
                if (ch == '{') inside = true
                append(if (inside) 'x' else ch)
                if (ch == '}') inside = false
            }
        }

        return patternObj.find(masked)?.range
    }

    fun parseLink(url: String, kind: MediaKind): TitleRef? {
        var currentKind = kind
        val colon = url.trim()
        // Blank text and lines starting with # are treated as comments and give null.
        if (colon.isEmpty() || colon.startsWith("#")) return null

        val colonIndex = colon.indexOf(':')
        val rest = if (colonIndex >= 0) {
            val prefix = colon.substring(0, colonIndex)
            val mk = parseMediaType(prefix)
            if (mk != null) {
                currentKind = mk
                colon.substring(colonIndex + 1).trim()
            } else {
                colon
            }
        } else {
            colon
        }

        // A bare prefix such as "movie:" leaves nothing to parse and gives null.
        return if (rest.isNotEmpty()) parseIdentifier(rest, currentKind) else null
    }

    /**
     * Flattens every reference found at any depth into one list; the kind passed down can be
     * overridden by a parent key or by an object's own type field.
     */
    fun extractMedia(element: JsonElement, kind: MediaKind): List<TitleRef> {
        when (element) {
            is JsonArray -> {
                val results = ArrayList<TitleRef>()
                for (item in element) {
                    results.addAll(extractMedia(item, kind))
                }
                return results
            }
            is JsonNull -> return emptyList()
            is JsonPrimitive -> {
                // Strings are parsed as links; the remaining non-boolean primitives are numbers,
                // so 603.0 is read as id 603.
                if (element.isString) return listOf(parseLink(element.content, kind)).filterNotNull()
                if (element.booleanOrNull == null) return listOf(parseIdentifier(element.content.removeSuffix(".0"), kind))
                return emptyList()
            }
            is JsonObject -> {
                var ref: TitleRef? = null
                val tmdbId = firstStringValue(element, "tmdb_id", "tmdbId", "tmdb")
                val imdbId = firstStringValue(element, "imdb_id", "imdbId", "imdb")
                // The general id or slug wins; otherwise the tmdb id, then the imdb id, serves as
                // the main identifier.
                val mainId = firstStringValue(element, "id", "slug") ?: tmdbId ?: imdbId
                if (mainId != null) {
                    val mediaType = firstStringValue(element, "media_type", "type", "kind")
                    // Person entries yield no reference and fall through to the child scan below.
                    if (mediaType == "person") {
                        ref = null
                    } else {
                        val itemKind = if (mediaType == null) kind else parseMediaType(mediaType) ?: kind
                        var built = parseIdentifier(mainId, itemKind)
                        // Explicit tmdb and imdb fields override whatever parseIdentifier inferred
                        // from the main id.
                        if (tmdbId != null) built = built.copy(tmdb = tmdbId)
                        if (imdbId != null) built = built.copy(imdb = imdbId)
                        // A positive year field wins; otherwise the first four characters of a
                        // release or air date are used, e.g. "2010-07-16" gives 2010.
                        val year = firstStringValue(element, "year")?.toIntOrNull()?.takeIf { it > 0 }
                            ?: firstStringValue(element, "release_date", "first_air_date")?.take(4)?.toIntOrNull()
                        // Known labels match case-insensitively and come back in canonical form,
                        // so "1080P" gives "1080p"; "4k" or anything containing 2160 gives "4K",
                        // and any other value gives null.
                        val quality = firstStringValue(element, "quality")?.let { raw ->
                            val named = listOf("480p", "720p", "1080p", "4K").firstOrNull { it.lowercase(Locale.ROOT) == raw.lowercase(Locale.ROOT) }
                            named ?: if (raw.lowercase(Locale.ROOT) == "4k" || raw.contains("2160")) "4K" else null
                        }
                        // A delimited language string is preferred; if it yields no codes, a
                        // "languages" array is normalized item by item instead.
                        val langField = firstStringValue(element, "lang", "language", "languages", "audio")
                        val languages = if (langField != null && parseLanguages(langField).isNotEmpty())
                            parseLanguages(langField)
                        else
                            (element["languages"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content?.let { code -> normalizeLanguageCode(code) } }
                        // Only urls starting with http are kept, and a ready poster URL beats
                        // poster_path, which TmdbClient turns into a w500 image URL.
                        ref = built.copy(
                            title     = firstStringValue(element, "title", "name"),
                            year      = year,
                            poster    = firstStringValue(element, "poster", "poster_url", "image")
                                ?: TmdbClient.buildImageUrl(firstStringValue(element, "poster_path"), "w500"),
                            url       = firstStringValue(element, "url", "embed_url", "stream_url")?.takeIf { it.startsWith("http") },
                            quality   = quality,
                            languages = languages
                        )
                    }
                }
                // An object that yields a reference is a leaf, and its children are not searched.
                if (ref != null) return listOf(ref)

                val results = ArrayList<TitleRef>()
                // Each array child is searched with the kind implied by its key, e.g. {"tv":
                // [1399]} gives a SERIES id; non-array children are ignored.
                for (key in element.keys.toList()) {
                    val child = element[key]
                    val childKind = parseMediaType(key) ?: kind
                    results.addAll(if (child is JsonArray) extractMedia(child, childKind) else emptyList())
                }
                return results
            }
        }
    }

    /**
     * Only the first whole-segment occurrence is replaced, and text without one comes back
     * unchanged; e.g. replacing "vf" with "vostfr" in "/vf/1" gives "/vostfr/1".
     */
    fun replaceToken(token: String, replacement: String, text: String): String {
        val match = findTokenMatch(text, token) ?: return text
        return text.replaceRange(match.first, match.last + 1, replacement)
    }

    /**
     * Keys are tried in order: a non-empty string is returned as is and a number as text, while
     * missing, null, non-primitive, empty and boolean values are skipped.
     */
    fun firstStringValue(obj: JsonObject, vararg keys: String): String? {
        for (key in keys) {
            val prim = obj[key] as? JsonPrimitive
            if (prim == null || prim is JsonNull) continue
            if (prim.isString) {
                if (prim.content.isNotEmpty()) return prim.content
                continue
            }
            val asBoolean = prim.booleanOrNull
            if (asBoolean == null) {
                val text = getStringValue(obj, key)
                if (text == null) return null
                // Whole numbers are returned without a fractional part.
                val asDouble = text.toDoubleOrNull()
                // For example 2010.0 gives "2010" and 7.5 stays "7.5".
                return if (asDouble != null && asDouble == Math.rint(asDouble))
                    asDouble.toLong().toString()
                else
                    text
            }
        }
        return null
    }
}
