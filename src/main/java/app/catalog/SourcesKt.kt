/*
 * Describes the kinds of catalog source a module can be set up with, and turns stored source
 * settings into media items. parseSources reads the JSON array under "catalogs" into CatalogSource
 * value maps, and withSources writes them back. loadSourceItems picks a loader by kind: Jellyfin,
 * Internet Archive, inline pack data, PeerTube or a remote JSON catalog. Pack, JSON and PeerTube
 * item ids get an "identifier:c<index>:" prefix, and every loaded item is stamped with the module
 * id and source index. PeerTube items keep a PeerTubeRef, which resolvePeerTubePlayback later uses
 * to choose a direct stream or the embedded player.
 */
@file:JvmName("SourcesKt")
package app.catalog

import app.api.ApiClient.sendRequest
import app.api.ApiClient2
import app.api.ApiClient2.Companion.parseMediaList
import app.api.ApiException
import app.api.ArchiveSection
import app.api.InternetArchiveSource
import app.modul0.lib.MediaKind
import app.api.ScalarValue
import app.api.TextUtils2
import app.api.TextUtils2.getDouble
import app.api.TextUtils2.getInteger
import app.api.TextUtils2.getObject
import app.api.TextUtils2.getObjectList
import app.api.TextUtils2.getStringValue
import app.api.TextUtils2.parseJson
import app.api.TextValue
import app.modul0.lib.MediaItem
import app.modul0.lib.PeerTubeRef
import app.util.DateParser
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.URI
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.log10

/**
 * Kinds offered for a source, in display order. findSourceType searches this list. parseSources
 * turns any kind not listed here into "json", and sourceTitle uses the label as a fallback title.
 * The fields with inputType "secret" are the same keys listed in secretKeys.
 */
@JvmField val sourceTypes: List<CatalogKind> = listOf(
    CatalogKind(
        kind = "uploads",
        label = "Mes vidéos",
        symbol = "video.badge.plus",
        summary = "Tes propres vidéos, envoyées depuis l’app sur Modul0, comme une chaîne : vidéos, films ou séries.",
        fields = emptyList(),
    ),
    CatalogKind(
        kind = "pack",
        label = "Pack JSON",
        symbol = "doc.badge.plus",
        summary = "Tes vidéos réunies dans un fichier .json (titre, image et adresse de chaque vidéo), enregistré dans le module.",
        fields = listOf(
            HostFormField(name = "genres", label = "Catégories", placeholder = "Vlogs, Tutoriels"),
        ),
        providesChapters = true,
    ),
    CatalogKind(
        kind = "json",
        label = "Catalogue JSON",
        symbol = "curlybraces.square.fill",
        summary = "La liste de tes vidéos dans un fichier JSON au format Modul0, hébergé en ligne (relu à chaque actualisation).",
        fields = listOf(
            HostFormField(
                name = "url",
                label = "Adresse du catalogue",
                placeholder = "https://exemple.com/catalogue.json",
            ),
            HostFormField(
                name = "headerName",
                label = "En-tête d'authentification",
                placeholder = "Authorization",
                optional = true,
            ),
            HostFormField(
                name = "headerValue",
                label = "Valeur de l'en-tête",
                placeholder = "Bearer …",
                inputType = "secret",
                optional = true,
            ),
        ),
    ),
    CatalogKind(
        kind = "search",
        label = "API de recherche",
        symbol = "magnifyingglass",
        summary = "Un site qui renvoie ses vidéos au format JSON de Modul0 quand on y cherche : ses résultats apparaissent dans l'onglet Rechercher.",
        fields = listOf(
            HostFormField(
                name = "url",
                label = "Adresse de recherche",
                placeholder = "https://exemple.com/recherche?q={query}",
                hint = "Mettez {query} à la place du texte recherché.",
            ),
        ),
    ),
    CatalogKind(
        kind = "peertube",
        label = "PeerTube",
        symbol = "globe",
        summary = "Les vidéos d'une plateforme PeerTube (libre et décentralisée), d'une de ses chaînes ou d'un de ses comptes.",
        fields = listOf(
            HostFormField(
                name = "url",
                label = "Adresse",
                placeholder = "https://video.blender.org ou https://…/c/nom_de_la_chaine",
            ),
            HostFormField(
                name = "genres",
                label = "Catégories",
                placeholder = "Animation, Court-métrage",
            ),
            HostFormField(
                name = "maxItems",
                label = "Nombre maximal de vidéos",
                placeholder = "Toutes",
                inputType = "number",
                optional = true,
            ),
        ),
    ),
    CatalogKind(
        kind = "archive",
        label = "Internet Archive",
        symbol = "building.columns",
        summary = "Une collection ou une recherche parmi les vidéos du domaine public d'archive.org.",
        fields = listOf(
            HostFormField(
                name = "query",
                label = "Collection ou recherche",
                placeholder = "collection:(silent_films)",
            ),
            HostFormField(
                name = "genres",
                label = "Catégories",
                placeholder = "Films classiques",
            ),
            HostFormField(
                name = "maxItems",
                label = "Nombre maximal de titres",
                placeholder = "500",
                inputType = "number",
                optional = true,
            ),
        ),
    ),
    CatalogKind(
        kind = "jellyfin",
        label = "Serveur Jellyfin",
        symbol = "server.rack",
        summary = "Ta médiathèque Jellyfin personnelle (jamais publiée).",
        fields = listOf(
            HostFormField(
                name = "url",
                label = "Adresse du serveur",
                placeholder = "http://192.168.1.10:8096",
            ),
            HostFormField(
                name = "apiKey",
                label = "Clé d'API",
                placeholder = "Tableau de bord > Clés API",
                inputType = "secret",
            ),
            HostFormField(
                name = "userName",
                label = "Utilisateur",
                placeholder = "Premier utilisateur si vide",
                optional = true,
            ),
        ),
        requiresLocalNetwork = true,
    ),
)

/** Clés des champs à valeur secrète. */
@JvmField val secretKeys: List<String> = listOf("headerValue", "apiKey")

/**
 * Tested against the lowercased PeerTube title before tutorialPattern, so a match forces the genre
 * "Coulisses". The \b boundaries require whole words: "trailer" matches, but "trailers" does not.
 */
val extrasPattern: Regex =
    Regex("\\b(making[- ]of|teaser|trailer|bande[- ]annonce|coulisses|production log|breakdown)\\b")

/**
 * Checked only when extrasPattern missed, and a match gives the genre "Tutoriel". Examples that
 * match: "tuto", "tutoriels", "how-to", "q & a" and "bcon23".
 */
val tutorialPattern: Regex =
    Regex("\\b(tuto(rial|riel)?s?|how[- ]to|workshop|atelier|keynote|conf[ée]rence|talk|livestream|q ?& ?a|webinar|bcon\\d*)\\b")

/**
 * Reads page 1 first, then derives how many more pages to request and fetches them concurrently.
 * It merges all items in page order, drops repeated ids and cuts the result to the maxItems
 * ceiling.
 */
suspend fun fetchArchive(source: CatalogSource, identifier: String): List<MediaItem> {
    // maxItems "12.7" becomes 12, "0" becomes 1 through the maxOf, and blank or non-numeric text
    // becomes 500.
    val ceiling = maxOf((source.getField("maxItems").trim().toDoubleOrNull()?.toInt() ?: 500), 1)
    val category = splitGenres(source.values["genres"] ?: "").firstOrNull()
    // A blank query falls back to the fixed collection query.
    val query = (source.values["query"] ?: "").ifEmpty { "collection:(silent_films)" }
    val section = ArchiveSection("source", "", category, query, "downloads")
    val first = InternetArchiveSource.fetchPage(section, 1, identifier, false, 60.0)
    // Nombre de pages à lire d'après la première, plafonné à 50.
    val pageCount = kotlin.math.min(ceil(kotlin.math.min(first.total, ceiling).toDouble() / maxOf(first.items.size, 1)).toInt(), 50)
    // A single page, or an empty first page, returns at once and sends no further requests.
    if (pageCount <= 1 || first.items.isEmpty()) return first.items.take(ceiling)
    val pages = (2..pageCount).toList()
    // Structured concurrency: if any page request throws, the scope cancels the other requests and
    // the exception propagates, so the whole fetch fails.
    val rest = coroutineScope {
        pages.map { page -> async { InternetArchiveSource.fetchPage(section, page, identifier, false, 60.0).items } }.awaitAll()
    }
    // awaitAll keeps page order, distinctBy keeps the first copy of each id, and take applies the
    // ceiling last.
    return (first.items + rest.flatten()).distinctBy { it.id }.take(ceiling)
}

/**
 * Linear search by kind. Returns null when no kind matches.
 */
fun findSourceType(kind: String): CatalogKind? {
    return sourceTypes.firstOrNull { it:CatalogKind -> it.kind == kind }
}

fun parseSources(configuration: Map<String, Any?>): List<CatalogSource> {
    val raw: ScalarValue? = configuration["catalogs"] as ScalarValue?
    val text = (raw?.asString() ?: "").trim()
    // Text that does not start with "[" yields no sources, as does JSON that is not an array.
    if (!text.startsWith("[")) return emptyList()
    val elements = parseJson(text) as? JsonArray ?: return emptyList()
    // Elements that are not objects are dropped, so one bad entry does not discard the others.
    return elements.mapNotNull { it: JsonElement ->
        val obj = it as? JsonObject ?: return@mapNotNull null
        // Un type inconnu retombe en « catalogue JSON ».
        val kind = (getStringValue(obj, "kind"))?.takeIf { tt:String -> findSourceType(tt) != null } ?: "json"
        // "kind" and "name" are seeded first so that they exist, and come first, even when the
        // stored object lacks them.
        val values = mutableMapOf("kind" to kind, "name" to "")
        for (field in findSourceType(kind)?.fields.orEmpty().filterIsInstance<SourceField>()) values[field.key] = ""
        // Only primitive values are copied; nested objects and arrays are skipped. Strings are
        // trimmed, and numbers and booleans keep their JSON text, so 25 is stored as "25".
        for ((key, v) in obj) {
            val prim = v as? JsonPrimitive ?: continue
            var valueStr = prim.content
            if (prim.isString) valueStr = valueStr.trim()
            values[key] = valueStr
        }
        // The loop above may have copied the stored raw kind; for example, "kind":"ftp" would
        // write "ftp". This restores the checked kind, "json" in that case.
        values["kind"] = kind
        // The LinkedHashMap keeps insertion order: kind, name, any seeded fields, then the
        // object's keys.
        CatalogSource(LinkedHashMap<String, String>(values))
    }
}

fun splitGenres(text: String): ArrayList<String> {
    // Both "," and ";" separate entries, and blanks are dropped. For example, "Vlogs; Tutoriels,
    // ,Films" gives [Vlogs, Tutoriels, Films].
    return text.split(',', ';').map { it.trim() }.filter { it.length > 0 }.toCollection(ArrayList())
}

fun isLocalAddress(text: String): Boolean {
    // Placeholders such as {query} are replaced with "x" so that template addresses can be parsed
    // as URIs.
    val cleaned = TextUtils2.replaceRegex(text,"\\{[^}]+\\}", "x", false).trim()
    val host = 
            runCatching { URI(cleaned).host }.getOrNull()?.lowercase()
    // An address that fails to parse, or has no host, counts as not local.
    if (host == null) return false
    if (host == "localhost") return true
    if (!host.contains(".")) return true
    val localSuffixes = TextUtils2.matchesRegex(host,"\\.(local|lan|home|internal)$", false)
    val privatePrefixes = TextUtils2.matchesRegex(host,"^(10\\.|127\\.|192\\.168\\.|169\\.254\\.|172\\.(1[6-9]|2\\d|3[01])\\.)", false)
    return localSuffixes || privatePrefixes
}

suspend fun loadSourceItems(source: CatalogSource, index: Int, identifier: String): List<MediaItem> {
    // For example, module "mod" and index 2 give "mod:c2:". A pack item "abc" then gets the id
    // "mod:c2:abc". Jellyfin and archive items keep their own ids.
    val prefix = "$identifier:c$index:"
    val items: MutableList<MediaItem> = when (source.getKind()) {
        "jellyfin"   -> JellyfinClient(moduleID = identifier, serverURL = source.getUrl(), apiKey = source.getField("apiKey"), userName = source.getField("userName")).loadMediaItems().toMutableList()
        "archive"    -> fetchArchive(source, identifier).toMutableList()
        "pack" -> {
            // A pack stores its catalog text in the "data" field, and loading stops with an
            // ApiException when that field is empty.
            if (source.getField("data").isEmpty()) {
                val missing = listOf("Fichier .json")
                throw ApiException("Paramètres à renseigner : ${missing.joinToString(", ")}.")
            }
            parseMediaList(source.getField("data"), identifier, false).map { it -> it.copy(id = "$prefix${it.id}") }.toMutableList()
        }
        "peertube"   -> fetchPeerTube(source, prefix, identifier).toMutableList()
        "uploads", "json" -> {
            // « Mes vidéos » se lit comme un catalogue JSON.
            if (source.getUrl().isEmpty()) {
                // Both kinds need a url; only the name of the missing setting in the message
                // differs.
                val missing = listOf(if (source.getKind() == "uploads") "Chaîne de vidéos" else "Adresse du catalogue")
                throw ApiException("Paramètres à renseigner : ${missing.joinToString(", ")}.")
            }
            // The auth header is sent only when headerName is set, and its value may be empty.
            val headers: Map<String, String> = if (source.getField("headerName").isEmpty()) emptyMap() else mapOf(source.getField("headerName") to source.getField("headerValue"))
            val response = sendRequest(source.getUrl(), headers = headers, timeoutSeconds = 20.0)
            // Any status outside 200–299 stops the load with the status in the message.
            if (response.status !in (200..299)) {
                throw ApiException("Le serveur du module a répondu avec une erreur (${response.status}).")
            }
            parseMediaList(response.text, identifier, false).map { it -> it.copy(id = "$prefix${it.id}") }.toMutableList()
        }
        else -> mutableListOf()
    }
    // Overwrites moduleID and serverIndex on every item, whichever branch produced it, so searches
    // and playback can trace items back to this source.
    for ((i, item) in items.withIndex()) items[i] = item.copy(moduleID = identifier, serverIndex = index)
    return items
}

/**
 * Shared JSON loader with a 20 s timeout. A non-2xx status raises ApiException, and so does a body
 * for which parseJson yields null.
 */
suspend fun fetchJson(urlString: String, headers: Map<String, String>): JsonElement {
    val response = sendRequest(urlString, headers = headers, timeoutSeconds = 20.0)
    if (response.status !in (200..299)) {
        throw ApiException("Le serveur du module a répondu avec une erreur (${response.status}).")
    }
    return parseJson(response.text) ?: throw ApiException("Réponse illisible.")
}

suspend fun fetchPeerTube(source: CatalogSource, prefix: String, identifier: String): List<MediaItem> {
    val components = runCatching { URI(source.getUrl().trim()) }.getOrNull()
    val host = components?.scheme
    if (host == null || components?.host == null) {
        throw ApiException("Adresse PeerTube invalide.")
    }
    val base = "$host://${components.host}" + (if (components.port > 0) ":${components.port}" else "")
    val path = components.path ?: ""
    // /c/name or /video-channels/name selects a channel, /a/ or /accounts/ selects an account, and
    // the channel is tested first.
    val channel = TextUtils2.findRegexGroup(path, "^/(?:c|video-channels)/([^/]+)", 1, false, 0)
    val account = TextUtils2.findRegexGroup(path, "^/(?:a|accounts)/([^/]+)", 1, false, 0)
    val endpoint = 
        if (channel != null) "/api/v1/video-channels/$channel/videos"
        else if (account != null) "/api/v1/accounts/$account/videos"
        else "/api/v1/videos"
    // Only the whole-instance listing adds isLocal=true, so federated videos from other instances
    // are left out there.
    val onlyLocal = channel == null && account == null
    val ceiling = maxOf(((source.getField("maxItems")).trim().toDoubleOrNull()?.toInt() ?: 5000), 1)
    val genres = splitGenres(source.values["genres"] ?: "")
    var collected = ArrayList<MediaItem>()
    var start = 0
    // Pages hold 100 items, newest first. With total 250, pages start at 0, 100 and 200, and the
    // last page returns 50 rows and ends the loop. A reply that is not an object also ends it, and
    // fetch errors propagate.
    while (true) {
        val pageURL = base + endpoint + "?start=$start&count=100&sort=-publishedAt&nsfw=false" + (if (onlyLocal) "&isLocal=true" else "")
        val page = fetchJson(pageURL, emptyMap()) as? JsonObject ?: break
        val rows = getObjectList(page,"data")
        for (video in rows) {
            // Rows without a uuid are skipped, because the uuid builds the id, the embed address
            // and the PeerTubeRef.
            val uuid = getStringValue(video,"uuid") ?: continue
            val stamp = DateParser.parseIsoDate(getStringValue(video,"publishedAt"))
            // Missing or unparsable dates fall back to now. The value is used as milliseconds for
            // both the year and addedAt.
            val published = stamp ?: System.currentTimeMillis().toDouble()
            val duration = getDouble(video,"duration") ?: 0.0
            val ident = "${prefix}pt:$uuid"
            // Duration is in seconds: 600 or more, that is at least 10 minutes, gives FILM. A
            // missing duration counts as 0.
            val kind = if (duration >= 600) MediaKind.FILM else MediaKind.YOUTUBE
            var movie = MediaItem(
                id = ident,
                moduleID = identifier,
                title = getStringValue(video,"name") ?: "",
                kind = kind,
                maturityRating = "Tous publics",
            )
            val synopsis = getStringValue(video,"truncatedDescription") ?: (getStringValue(video,"description") ?: "")
            movie = movie.copy(synopsis = synopsis)
            // Genre priority is extras pattern, then tutorial pattern, then the configured genres,
            // then the instance's category label. So "Making-of Sprite Fright" becomes "Coulisses"
            // even when genres are configured.
            val movieGenres = if (extrasPattern.containsMatchIn((getStringValue(video,"name") ?: "").lowercase())) listOf<String>("Coulisses")
            else if (tutorialPattern.containsMatchIn((getStringValue(video,"name") ?: "").lowercase())) listOf<String>("Tutoriel")
            else if (genres.isEmpty()) listOfNotNull(getObject(video,"category")?.let { getStringValue(it,"label") })
            else genres
            movie = movie.copy(genres = movieGenres)
            // The year is taken in the default time zone of Calendar.getInstance.
            val rawYear = Calendar.getInstance().let { now: Calendar ->
                now.timeInMillis = published.toLong()
                now.get(Calendar.YEAR)
            }
            movie = movie.copy(year = rawYear)
            // Minutes are rounded, with a floor of 1: 89 s gives 1, 150 s gives 3
            // (Math.round(2.5)), and 0 s gives 1.
            movie = movie.copy(durationMinutes = maxOf(Math.round(duration / 60).toInt(), 1))
            // The channel display name comes first, then the account's, and it becomes the only
            // actor. With neither, the actor list is empty.
            val channelName = getObject(video,"channel")?.let { getStringValue(it,"displayName") } ?: getObject(video,"account")?.let { getStringValue(it,"displayName") }
            val movieActors: List<String> = listOfNotNull(channelName)
            movie = movie.copy(actors = movieActors)
            val artworkPath = getStringValue(video,"previewPath") ?: getStringValue(video,"thumbnailPath")
            // PeerTube returns artwork as paths, so they are made absolute against base.
            // previewPath is preferred.
            val artworkURL = artworkPath?.let { it: String -> base + it }
            movie = movie.copy(imageURL = artworkURL)
            val streamURL = "$base/videos/embed/$uuid"
            movie = movie.copy(videoURL = streamURL)
            movie = movie.copy(addedAt = published)
            movie = movie.copy(peertube = PeerTubeRef(base, uuid))
            val views = getDouble(video,"views") ?: 0.0
            // log10(views+1)/7, capped at 1. For example, 999 views give 3/7 ≈ 0.43, and about ten
            // million views reach 1.0. Negative counts are clamped to 0.
            movie = movie.copy(popularity = kotlin.math.min(log10(kotlin.math.max(views, 0.0) + 1) / 7.0, 1.0))
            val movieViews = getDouble(video,"views") ?: 0.0
            movie = movie.copy(totalViews = movieViews)
            collected.add(movie)
        }
        if (rows.size < 100) break
        start += 100
        if (start >= (getInteger(page,"total") ?: 0) || start >= ceiling) break
    }
    // Whole pages are added, so the ceiling is applied again here. With ceiling 150, two pages
    // give 200 items and 150 are kept.
    return collected.take(ceiling).toMutableList()
}

// Flux direct si la vidéo en fournit, sinon le lecteur intégré de PeerTube.
suspend fun resolvePeerTubePlayback(item: MediaItem): Any? {
    // Items that did not come from PeerTube have no ref and get null.
    val ref = item.peertube ?: return null
    // Any failure while fetching details falls through to the embedded player.
    val video = try {
        fetchJson(ref.origin + "/api/v1/videos/" + ref.uuid, emptyMap()) as? JsonObject
    } catch (e: Exception) {
        null
    }
    if (video != null) {
        val playlists = getObjectList(video, "streamingPlaylists")
        val directFiles = getObjectList(video, "files")
        val playlistFiles = ArrayList<JsonObject>()
        // Collects the top-level files together with the files of every streaming playlist.
        for (playlist in playlists) playlistFiles.addAll(getObjectList(playlist, "files"))
        // Highest resolution id first. Files without a resolution count as 0 and sort last.
        val files = (directFiles + playlistFiles).sortedByDescending { file -> getObject(file, "resolution")?.let { getInteger(it, "id") } ?: 0 }
        // fileUrl is preferred over fileDownloadUrl. Only addresses starting with "http", which
        // includes https, are kept, and duplicates keep their first place.
        val fileURLs = files.mapNotNull { file -> getStringValue(file, "fileUrl") ?: getStringValue(file, "fileDownloadUrl") }
            .filter { it.startsWith("http") }
            .distinct()
        val playlistURL = playlists.mapNotNull { getStringValue(it, "playlistUrl") }.firstOrNull()
        // A playlist URL wins, and all file URLs become fallbacks.
        if (playlistURL != null) return DirectStream(playlistURL, fileURLs)
        val firstFile = fileURLs.firstOrNull()
        // Otherwise the highest-resolution file plays, and the rest are fallbacks.
        if (firstFile != null) return DirectStream(firstFile, fileURLs.drop(1))
    }
    // Used when the details failed or gave neither a playlist nor an http file.
    return EmbeddedPlayer(ref.origin + "/videos/embed/" + ref.uuid + "?autoplay=1")
}

suspend fun searchFilms(
    source: CatalogSource, index: Int, identifier: String, query: String,
): List<MediaItem> {
    // Only "search" sources with a url take part, and all others return an empty list.
    if (source.getKind() != "search" || source.getUrl().isEmpty()) return emptyList()
    val prefix = "$identifier:c$index:"
    // Ids get the same "identifier:c<index>:" prefix and stamps as in loadSourceItems, so search
    // results match loaded items.
    return ApiClient2.EIGHT
        .searchArchive(baseURL = source.getUrl(), sourceID = identifier, query = query, kind = "filmSpine", relaxWords = false)
        .map { it -> it.copy(id = "$prefix${it.id}", moduleID = identifier, serverIndex = index) } // l'identifiant porte le nom du module
}

fun sourceTitle(source: CatalogSource, index: Int): String {
    // A non-empty name always wins.
    if (source.getName().length > 0) return source.getName()
    val label = findSourceType(source.getKind())?.label ?: "Source"
    val components = runCatching { URI(source.getUrl()) }.getOrNull()
    components?.host?.let { host ->
        return label + " · " + host.replace("www.", "") + (components.path ?: "").removeSuffix("/")
    }
    // Without a host, the title falls back to fileName, then to query, then to label plus a
    // 1-based number: index 0 gives "Pack JSON 1".
    return if (source.getField("fileName").length > 0) "$label · ${source.getField("fileName")}" else if (((source.values["query"]) ?: "").isNotEmpty()) label + " · " + ((source.values["query"]) ?: "") else label + " " + (index + 1)
}

fun withSources(sources: List<CatalogSource>, configuration: Map<String, Any?>): LinkedHashMap<String, Any?> {
    // Works on a copy, so the caller's configuration is not changed.
    val result: LinkedHashMap<String, Any?> = LinkedHashMap(configuration)
    if (sources.isEmpty()) {
        // No sources removes the key instead of storing an empty array.
        result.remove("catalogs")
    } else {
        // Each source becomes a JSON object whose values are all strings, joined into array text
        // that parseSources can read back.
        val payload = sources.map { source:CatalogSource ->
            JsonObject(source.values.mapValues { (_, value) -> JsonPrimitive(value) })
        }
            .joinToString(separator = ",", prefix = "[", postfix = "]")
        result["catalogs"] = TextValue(payload)
    }
    return result
}
