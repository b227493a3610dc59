/*
 * Loads a Jellyfin server's movies, and series when includeSeries is set, for one user and maps
 * each into a MediaItem, with each series carrying its episodes. loadMediaItems first resolves the
 * user id through /Users, then requests that user's items, then calls loadEpisodes for each
 * series. Every request goes through requestJson, which builds its URL with buildUrl and turns
 * HTTP errors or unparseable bodies into ApiException. streamUrl picks an HLS transcoding URL or a
 * static stream URL depending on transcoded, and both items and episodes use it.
 */
package app.catalog

import app.api.ApiClient
import app.api.ApiException
import app.api.LanguageDetector
import app.modul0.lib.MediaKind
import app.api.TextUtils2 as TextUtils
import app.modul0.lib.Episode
import app.modul0.lib.MediaItem
import app.util.DateParser
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * moduleID is stamped on every produced item, and maxItems is sent as the item request's Limit.
 */
data class JellyfinClient(
    val moduleID: String,
    val serverURL: String,
    val apiKey: String,
    val userName: String,
    val transcoded: Boolean = false,
    val maxItems: Int = 500,
    val includeSeries: Boolean = true,
) {
    suspend fun loadMediaItems(): List<MediaItem> {
        // The user id has to be resolved first because the items path is built from it, and it is
        // passed on to each episode request.
        val userId = resolveUserId()
        val includeTypes = if (includeSeries) "Movie,Series" else "Movie"
        // Items are requested newest first by creation date and capped at maxItems, and Fields
        // asks for the extra data the mapping below reads.
        val params = mapOf(
            "Recursive" to "true",
            "IncludeItemTypes" to includeTypes,
            "SortBy" to "DateCreated",
            "SortOrder" to "Descending",
            "Fields" to "Overview,Genres,ProviderIds,People,DateCreated,CommunityRating,MediaStreams",
            "Limit" to maxItems.toString(),
        )
        val json = requestJson("/Users/$userId/Items", params)
        // A non-object response or a missing Items array yields an empty catalog instead of an
        // error.
        val items = (json as? JsonObject)?.let { TextUtils.getObjectList(it, "Items") } ?: emptyList()
        val result = ArrayList<MediaItem>()
        for (item in items) {
            val rawId = TextUtils.getStringValue(item, "Id") ?: ""
            // RunTimeTicks : unités de 100 ns, soit 600 000 000 par minute.
            val runtimeTicks = TextUtils.getDouble(item, "RunTimeTicks") ?: 0.0
            // Division truncates, so 72 000 000 000 ticks give 120 minutes, and anything under one
            // minute gives 0, which is later raised to 1.
            val runtimeMinutes = (runtimeTicks / 600_000_000L).toInt()
            val people = TextUtils.getObjectList(item, "People")
            val streams = TextUtils.getObjectList(item, "MediaStreams")
            // maxHeight is the tallest video stream's height, or null when no video stream reports
            // one, in which case quality stays null.
            val maxHeight = streams
                .filter { (TextUtils.getStringValue(it, "Type") ?: "") == "Video" }
                .mapNotNull { (TextUtils.getDouble(it, "Height") as? Double) }
                .maxOrNull()
            // Languages the detector cannot normalize are dropped, and duplicates are removed when
            // the field is set.
            val audioLanguages = streams
                .filter { (TextUtils.getStringValue(it, "Type") ?: "") == "Audio" }
                .mapNotNull { LanguageDetector.normalizeLanguageCode(TextUtils.getStringValue(it, "Language")) }
            val isSeries = (TextUtils.getStringValue(item, "Type") ?: "") == "Series"
            // Missing values fall back to defaults: an empty title, year 0, "Non classé" as
            // rating, the current time as addedAt, and a community rating of 6.0, which gives
            // popularity 0.6. A rating of 7.8 gives 0.78, and any result above 1.0 is clamped to
            // 1.0.
            val data = MediaItem(
                id = "jf-$rawId",
                moduleID = moduleID,
                title = TextUtils.getStringValue(item, "Name") ?: "",
                synopsis = TextUtils.getStringValue(item, "Overview") ?: "",
                kind = if (isSeries) MediaKind.SERIES else MediaKind.FILM,
                genres = TextUtils.getStringList(item, "Genres"),
                year = TextUtils.getInteger(item, "ProductionYear") ?: 0,
                durationMinutes = maxOf(runtimeMinutes, 1),
                maturityRating = TextUtils.getStringValue(item, "OfficialRating") ?: "Non classé",
                actors = people
                    .filter { (TextUtils.getStringValue(it, "Type") ?: "") == "Actor" }
                    .take(8)
                    .mapNotNull { TextUtils.getStringValue(it, "Name") },
                creators = people
                    .filter { (TextUtils.getStringValue(it, "Type") ?: "") == "Director" }
                    .mapNotNull { TextUtils.getStringValue(it, "Name") },
                writers = people
                    .filter { (TextUtils.getStringValue(it, "Type") ?: "") == "Writer" }
                    .mapNotNull { TextUtils.getStringValue(it, "Name") },
                imageURL = buildUrl("/Items/$rawId/Images/Primary", mapOf("maxWidth" to "500")),
                videoURL = streamUrl(rawId),
                addedAt = DateParser.parseIsoDate(TextUtils.getStringValue(item, "DateCreated")) ?: System.currentTimeMillis().toDouble(),
                popularity = minOf((TextUtils.getDouble(item, "CommunityRating") ?: 6.0) / 10.0, 1.0),
                tmdbID = TextUtils.getObject(item, "ProviderIds")
                    ?.let { TextUtils.getStringValue(it, "Tmdb") }
                    ?.toIntOrNull()
                    ?.takeIf { it > 0 },
                imdbID = TextUtils.getObject(item, "ProviderIds")?.let { TextUtils.getStringValue(it, "Imdb") },
                quality = maxHeight?.let {
                    // The thresholds sit below the nominal heights, so 2160 maps to 4K, 1080 to
                    // 1080p, 720 to 720p, and 576 falls through to 480p.
                    when {
                        it >= 2000 -> "4K"
                        it >= 1000 -> "1080p"
                        it >= 700 -> "720p"
                        else -> "480p"
                    }
                },
                audioLanguages = audioLanguages.distinct().takeIf { it.isNotEmpty() },
            )
            // Les séries embarquent leurs épisodes ; en cas d'échec du
            // chargement, la liste d'épisodes reste vide.
            val itemId = TextUtils.getStringValue(item, "Id")
            // Only items of type Series with a non-null Id load episodes, and other items pass
            // through unchanged.
            val out = if ((TextUtils.getStringValue(item, "Type") ?: "") == "Series" && itemId != null) {
                val episodes = try {
                    loadEpisodes(itemId, userId)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that stopping the coroutine is not swallowed by
                    // the catch-all below.
                    throw e
                } catch (_: Exception) {
                    emptyList()
                }
                // A series plays its first returned episode's stream, and when no episodes are
                // returned it keeps the stream URL built from its own id.
                data.copy(videoURL = episodes.firstOrNull()?.videoURL ?: data.videoURL, episodes = episodes)
            } else {
                data
            }
            result.add(out)
        }
        return result
    }

    /**
     * Episodes keep the order returned by the server, and their ids get the same "jf-" prefix as
     * items.
     */
    suspend fun loadEpisodes(showId: String, userId: String): List<Episode> {
        val params = mapOf(
            "UserId" to userId,
            "Fields" to "Overview",
        )
        val json = requestJson("/Shows/$showId/Episodes", params)
        val items = (json as? JsonObject)?.let { TextUtils.getObjectList(it, "Items") } ?: emptyList()
        return items.map { item ->
            val rawId = TextUtils.getStringValue(item, "Id") ?: ""
            // A missing season or episode number defaults to 1, so several episodes can share
            // season 1, episode 1.
            val season = TextUtils.getInteger(item, "ParentIndexNumber") ?: 1
            val number = TextUtils.getInteger(item, "IndexNumber") ?: 1
            val runtimeMinutes = maxOf(((TextUtils.getDouble(item, "RunTimeTicks") ?: 0.0) / 600_000_000L).toInt(), 1)
            Episode(
                episodeId = "jf-$rawId",
                season = season,
                episodeNumber = number,
                title = TextUtils.getStringValue(item, "Name") ?: "",
                synopsis = TextUtils.getStringValue(item, "Overview") ?: "",
                durationMinutes = runtimeMinutes,
                videoURL = streamUrl(rawId),
            )
        }
    }

    /**
     * A 401 gets its own API-key message, and any other status outside 200..299 gets a generic
     * error carrying the code. A successful response whose body does not parse also throws with
     * its status.
     */
    suspend fun requestJson(path: String, params: Map<String, String>): JsonElement? {
        val response = ApiClient.request(url = buildUrl(path, params))
        if (response.status == 401) {
            throw ApiException("Clé d'API Jellyfin refusée.", null)
        }
        if (response.status !in 200..299) {
            throw ApiException("Le serveur du module a répondu avec une erreur (${response.status}).", null)
        }
        return TextUtils.parseJson(response.text)
            ?: throw ApiException("Le serveur du module a répondu avec une erreur (${response.status}).", null)
    }

    fun streamUrl(id: String): String {
        // Transcoded playback asks for an HLS master playlist with h264 video and aac audio in ts
        // segments, and uses the item id as MediaSourceId.
        return if (transcoded) {
            buildUrl(
                "/Videos/$id/master.m3u8",
                mapOf(
                    "MediaSourceId" to id,
                    "VideoCodec" to "h264",
                    "AudioCodec" to "aac",
                    "SegmentContainer" to "ts",
                ),
            )
        } else {
            // Without transcoding the server is asked for the file as-is through a static stream.
            buildUrl("/Videos/$id/stream", mapOf("Static" to "true"))
        }
    }

    /**
     * Throws before any request when serverURL does not normalize or apiKey is blank. Query
     * parameters are sorted by key, with api_key, trimmed, appended last, so {"maxWidth":"500"}
     * becomes "?maxWidth=500&api_key=KEY". A trailing slash on the base is removed before the path
     * is appended.
     */
    fun buildUrl(path: String, params: Map<String, String>): String {
        val base = TextUtils.normalizeHttpUrl(serverURL) ?: throw ApiException(
            "Paramètres à renseigner : " + listOf("Adresse du serveur").joinToString(", ") + ".",
            null,
        )
        val missing = listOf<String?>(
            if (apiKey.isBlank()) "Clé d'API" else null,
        )
            .filterNotNull()
            .filter { it.isNotEmpty() }
        if (missing.isNotEmpty()) {
            throw ApiException("Paramètres à renseigner : " + missing.joinToString(", ") + ".", null)
        }
        val query = params.entries
            .sortedBy { it.key }
            .map { it.key to it.value }
            .plus("api_key" to apiKey.trim())
            .joinToString("&") { (k, v) -> "$k=$v" }
        return base.removeSuffix("/") + path + "?" + query
    }

    suspend fun resolveUserId(): String {
        val json = requestJson("/Users", emptyMap())
        val users = (json as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()
        // The match compares the trimmed name case-insensitively, and a blank userName takes the
        // first user in the server's order.
        val match = if (userName.trim().isNotEmpty()) {
            users.firstOrNull { (TextUtils.getStringValue(it, "Name") ?: "").equals(userName.trim(), ignoreCase = true) }
        } else {
            users.firstOrNull()
        }
        // A matched user without an Id falls through to the same "not found" exception as no
        // match.
        match?.let { TextUtils.getStringValue(it, "Id") }?.let { return it }
        throw ApiException(
            if (userName.trim().isNotEmpty()) {
                "Utilisateur « ${userName.trim()} » introuvable sur le serveur."
            } else {
                "Aucun utilisateur sur ce serveur Jellyfin."
            },
            null,
        )
    }
}
