/*
 * Picks what to watch tonight for a chosen duration and mood. It asks a remote recommendation
 * endpoint first and falls back to scoring the local library catalog when that request throws.
 * loadPicks and loadSurprise both resolve ids through durations() and moods(), send the body from
 * buildRequest, and turn response objects into PickEntry values with parsePick. On failure they
 * use pickList instead. loadPicks publishes into the shared pickState, while loadSurprise returns
 * its result. A per-profile, per-day exclusion list in Prefs filters both the request and the
 * local candidates.
 */
package app.screens

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient2
import app.modul0.lib.MediaKind
import app.api.Prefs
import app.api.StringResources
import app.api.getBoolean
import app.api.getInteger
import app.api.getObject
import app.api.getObjectList
import app.api.getStringList
import app.api.getStringValue
import app.catalog.MediaItem
import app.modul0.lib.MediaItem
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController
import app.sync.catalogKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.JsonObject

object TonightRepo {
    /**
     * UI-observed state. loadPicks replaces the whole value rather than copying it, so any field
     * not set in the new TonightState takes its constructor default.
     */
    val pickState = mutableStateOf(TonightState())

    suspend fun loadPicks(durationId: String, moodId: String) {
        // Unknown ids fall back to the second duration (45 min) and the last mood, which has no
        // genre filter; both lists are rebuilt on every call.
        val duration = durations().firstOrNull { it.id == durationId } ?: durations()[1]
        val mood = moods().firstOrNull { it.id == moodId } ?: moods().last()
        pickState.value = pickState.value.copy(loading = true, error = null)
        // Records the moment of use in epoch milliseconds and persists it as a string under
        // "cesoir.usedAt" (Prefs.put takes the value first, then the key).
        UsageDefaults.usedAtMetric.value = System.currentTimeMillis().toDouble()
        Prefs.put(UsageDefaults.usedAtMetric.value.toString(), "cesoir.usedAt")
        // Any non-cancellation failure, including a cast failure on a non-object response, falls
        // back to three local picks; only an empty local result becomes an error state.
        pickState.value = try {
            val answer = ApiClient2.request(
                path = "/v1/cesoir", method = "POST",
                body = buildRequest(duration, mood, surprise = null),
                timeout = 25.0
            ) as JsonObject
            TonightState(
                picks = answer.getObjectList("picks").mapNotNull { parsePick(it) },
                line = answer.getStringValue("line"),
                emptyMessage = answer.getStringValue("empty"),
                share = answer.getStringValue("share")
            )
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error  // a newer choice's load replaced this one: it writes nothing
            val fallback = pickList(duration, mood, 3)
            if (fallback.picks.isEmpty()) TonightState(error = tonightTextFor("cesoir.error", "0 n'arrive pas à choisir. Vérifie ta connexion et réessaie.")) else fallback
        }
    }

    /**
     * Returns (pick, line, isLast); offset selects which surprise to fetch, and a true third value
     * tells the caller there is nothing further.
     */
    suspend fun loadSurprise(offset: Int, durationId: String, moodId: String): Triple<PickEntry?, String?, Boolean> {
        val duration = durations().firstOrNull { it.id == durationId } ?: durations()[1]
        val mood = moods().firstOrNull { it.id == moodId } ?: moods().last()
        return try {
            val answer = ApiClient2.request(
                path = "/v1/cesoir", method = "POST",
                body = buildRequest(duration, mood, surprise = offset),
                timeout = 25.0
            ) as JsonObject

            // No "surprise" object means the server has none left: no pick, the server's "empty"
            // text or the localized empty text, and isLast set to true.
            val item = answer.getObject("surprise") ?: return Triple(
                null, answer.getStringValue("empty") ?: tonightTextFor("cesoir.empty", ""), true
            )
            Triple(parsePick(item), item.getStringValue("line"), item.getBoolean("last") == true)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            val picks = pickList(duration, mood, 40).picks
            if (picks.isEmpty()) return Triple(null, tonightTextFor("cesoir.error", ""), true)
            // Cycles through up to 40 local picks with a modulo. With 10 picks, offset 12 yields
            // picks[2], and isLast is already true from offset 9 onward.
            Triple(picks[offset % picks.size], null, offset >= picks.size - 1)
        }
    }

    /**
     * The profile id is sent only when a profile is current, and "surprise" only for loadSurprise.
     * Candidates drop adult items unless premium, keep the 400 most popular, then are re-sorted by
     * title.
     */
    private fun buildRequest(duration: CeSoirDuration, mood: SoirMood, surprise: Int?) = buildMap<String, Any> {
        LibraryStore.currentProfile?.id?.let { put("profile", it) }
        put("minutes", duration.minutes)
        put("mood", mood.id)
        surprise?.let { put("surprise", it) }
        put("exclude", excludedIds().toList())
        val premium = LibraryStore.isPremium
        put("candidates", LibraryStore.getCatalog().asSequence()
            .filter { premium || !isAdult(it) }
            .sortedByDescending { it.popularity }
            .take(400)
            .sortedBy { it.title }
            .toList())
    }

    /**
     * Returns null when there is no title. When open.type is "app" and the id is found in the
     * library, that item is reused; otherwise a MediaItem is built from the JSON, with creator
     * links keyed on the link's "video" field. The key prefers the response's "item" string over
     * the item's catalogKey.
     */
    fun parsePick(json: JsonObject): PickEntry? {
        val link = json.getObject("open")
        val title = json.getStringValue("title") ?: return null
        val minutes = json.getInteger("minutes") ?: 0
        val genres = json.getStringList("genres")
        val type = link?.getStringValue("type")
        val id = link?.getStringValue("id")
        val video = link?.getStringValue("videoURL")
        val module = link?.getStringValue("module") ?: ""
        val year = json.getInteger("year") ?: 0
        val image = json.getStringValue("image")
        val item = (if (type == "app" && id != null) LibraryStore.findMediaItem(id) else null)
            ?: MediaItem(
                id = when (type) { "creator" -> "creator-${link?.getStringValue("video")}"; else -> link?.getStringValue("id") ?: json.getStringValue("id") ?: title },
                moduleID = module, title = title, videoURL = video ?: "",
                imageURL = image, year = year, durationMinutes = minutes, genres = genres
            )
        // meta joins the known parts with " · ": 135 minutes reads "2 h 15" and 45 reads "45 min".
        // A missing or zero duration is left out, as are an absent genre and an absent year.
        return PickEntry(
            item = item,
            key = json.getStringValue("item") ?: item.catalogKey,
            why = json.getStringValue("why").orEmpty(),
            meta = listOfNotNull(
                minutes.takeIf { it > 0 }?.let { if (it >= 60) "${it / 60} h ${(it % 60).toString().padStart(2, '0')}" else "$it min" },
                genres.firstOrNull(), json.getInteger("year")?.toString()
            ).joinToString(" · "),
            open = link
        )
    }

    /**
     * Local scoring. Every progress record adds weight to its item's genres: 2 if completed, 1
     * otherwise. Records whose item is not in the library add nothing.
     */
    fun pickList(duration: CeSoirDuration, mood: SoirMood, limit: Int): TonightState {
        val excluded = excludedIds()
        val records = LibraryStore.getProgress()
        val affinity = HashMap<String, Double>()
        records.forEach { r ->
            LibraryStore.findMediaItem(r.mediaID)?.genres?.forEach { affinity[it] = (affinity[it] ?: 0.0) + if (r.completed) 2.0 else 1.0 }
        }
        val recentItems = records.filter { it.completed }.mapNotNull { LibraryStore.findMediaItem(it.mediaID) }
        val premium = LibraryStore.isPremium
        // Duration 0 ("night") removes the cap; otherwise 5 minutes of slack is allowed, so 100
        // accepts up to 105.
        val maxMinutes = if (duration.minutes == 0) Int.MAX_VALUE else duration.minutes + 5
        // Keeps non-series items that are not excluded by id or catalogKey, not yet completed,
        // allowed by the adult rule, and within length (unknown lengths count as 95). Genres must
        // match the mood case-insensitively unless the mood has no genres.
        val candidates = LibraryStore.getCatalog().filter { item ->
            item.kind != MediaKind.SERIES && item.id !in excluded && item.catalogKey !in excluded
                && (LibraryStore.getLatestProgress(item)?.completed != true)
                && (premium || !isAdult(item))
                && durationMinutes(item) in 1..maxMinutes
                && (mood.genres.isEmpty() || item.genres.any { g -> mood.genres.any { it.equals(g, ignoreCase = true) } })
        }
        // Graine du jour : départage les scores égaux de façon stable sur la journée.
        val seed = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(Date()).hashCode()
        // Score = genre affinity sum × 2 + popularity × 3 + 2 if saved. Example: Drame (3) and
        // Romance (1), popularity 0.5, saved gives 8 + 1.5 + 2 = 11.5. Equal scores are ordered by
        // the catalogKey hash xor the day's seed.
        val fallback = candidates
            .map { item ->
                val score = item.genres.sumOf { affinity[it] ?: 0.0 } * 2 + item.popularity * 3 + if (LibraryStore.isSaved(item)) 2.0 else 0.0
                item to score
            }
            .sortedWith(compareByDescending<Pair<MediaItem, Double>> { it.second }.thenBy { (it.first.catalogKey.hashCode() xor seed) })
            .take(limit)
            .map { (item, _) ->
                val key = item.catalogKey
                // The first completed item other than this one that shares at least one genre.
                val near = recentItems.firstOrNull { it.id != item.id && it.genres.any(item.genres::contains) }
                val topGenre = item.genres.firstOrNull { (affinity[it] ?: 0.0) > 0 }
                // Reasons are tried in order: saved, similar to a finished title, a genre with
                // affinity, fits a set duration, then a generic line.
                val why = when {
                    LibraryStore.isSaved(item) -> "Il attend dans ta liste. Il est temps."
                    near != null -> "Tu as aimé ${near.title} : même veine."
                    topGenre != null -> "Tu reviens souvent au ${topGenre.lowercase()}. Celui-là en est un beau."
                    duration.minutes > 0 -> "${durationMinutes(item)} min : ça tient pile dans ta soirée."
                    else -> "Il coche tout ce que tu as demandé. Je vérifie, moi."
                }
                // Unlike parsePick, the duration is always shown here because durationMinutes is
                // never below 1; a year of 0 is omitted.
                PickEntry(item, key, why,
                    meta = listOfNotNull(
                        durationMinutes(item).let { if (it >= 60) "${it / 60} h ${(it % 60).toString().padStart(2, '0')}" else "$it min" },
                        item.genres.firstOrNull(), item.year.takeIf { it > 0 }?.toString()
                    ).joinToString(" · "))
            }.toList()
        // The empty message is set only when no candidate survived.
        return TonightState(picks = fallback, emptyMessage = if (fallback.isEmpty()) tonightTextFor("cesoir.empty", "") else null)
    }

    /**
     * An item counts as adult if its maturity rating contains "18" or it has either adult genre,
     * matched case-insensitively.
     */
    @JvmStatic fun isAdult(item: MediaItem): Boolean =
        item.maturityRating.contains("18") || item.genres.any { it.equals("Érotique", ignoreCase = true) || it.equals("Adulte", ignoreCase = true) }

    /**
     * Zero or negative lengths are treated as 95 minutes for both filtering and display.
     */
    fun durationMinutes(item: MediaItem) = item.durationMinutes.takeIf { it > 0 } ?: 95

    /**
     * Order matters: index 1 is the default in both load methods, and 0 minutes means no length
     * cap.
     */
    fun durations() = listOf(
        CeSoirDuration(15, "15", tonightTextFor("cesoir.time.15", "15 min"), tonightTextFor("cesoir.time.15.sub", "un court")),
        CeSoirDuration(45, "45", tonightTextFor("cesoir.time.45", "45 min"), tonightTextFor("cesoir.time.45.sub", "un moyen")),
        CeSoirDuration(100, "100", tonightTextFor("cesoir.time.100", "1 h 40"), tonightTextFor("cesoir.time.100.sub", "un long")),
        CeSoirDuration(0, "night", tonightTextFor("cesoir.time.night", "La nuit"), tonightTextFor("cesoir.time.night.sub", "rien ne presse"))
    )

    /**
     * The last entry has no genres, so it matches every item and serves as the default mood.
     */
    fun moods() = listOf(
        SoirMood("rire", tonightTextFor("cesoir.mood.rire", "Rire"), listOf("Comédie", "Animation", "Familial")),
        SoirMood("frisson", tonightTextFor("cesoir.mood.frisson", "Frissonner"), listOf("Horreur", "Thriller", "Mystère", "Crime")),
        SoirMood("reve", tonightTextFor("cesoir.mood.reve", "Rêver"), listOf("Fantastique", "Science-Fiction", "Animation", "Aventure")),
        SoirMood("apprendre", tonightTextFor("cesoir.mood.apprendre", "Apprendre"), listOf("Documentaire", "Histoire")),
        SoirMood("emotion", tonightTextFor("cesoir.mood.emotion", "Être ému"), listOf("Drame", "Romance", "Musique")),
        SoirMood("egal", tonightTextFor("cesoir.mood.egal", "Peu importe"), emptyList<String>())
    )

    /**
     * Recomputed on each access from the current profile id and today's date, so the exclusion
     * list starts empty for each new day and each profile.
     */
    val noRepeatKey: String
        get() = "cesoir.no.${LibraryStore.currentProfileId}.${SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(Date())}"

    /**
     * The stored value is newline-separated; blank lines are dropped, and a missing entry yields
     * an empty set.
     */
    fun excludedIds(): Set<String> =
        Prefs.getString2(noRepeatKey)?.split("\n")?.filter { it.isNotEmpty() }?.toSet().orEmpty()

    /**
     * Matches by catalogKey, by the link's id, or by an id ending in ":" plus that link id.
     */
    @JvmStatic fun findCatalogItem(pick: PickEntry): MediaItem? {
        val key = pick.key
        val linkID = pick.open?.getStringValue("id")
        return LibraryStore.getCatalog().firstOrNull {
            it.catalogKey == key || it.id == linkID
                || it.id.endsWith(":${pick.open?.getStringValue("id") ?: "§"}")
        }
    }

    /**
     * A resource lookup that returns the key itself is treated as missing. The fallback then has
     * each {name} replaced, so "{n} min" with n = 15 becomes "15 min", and null values become
     * empty.
     */
    fun tonightTextFor(key: String, fallback: String, vararg values: Pair<String, Any?>): String {
        val text = StringResources.getStringForAge(key, *values)
        if (text != key) {
            return text
        }
        return values.fold(fallback) { result, (placeholder, value) ->
            result.replace("{$placeholder}", value?.toString().orEmpty())
        }
    }

    /**
     * Persists the chosen duration id under "cesoir.duration".
     */
    fun saveDuration(value: String) { Prefs.put(value, "cesoir.duration") }

    /**
     * For "catalog" links, the current catalog item is preferred over the parsed one when found;
     * the pick's startAt is passed through to playback.
     */
    @JvmStatic fun openPick(pick: PickEntry) {
        val target = if (pick.open?.getStringValue("type") == "catalog") findCatalogItem(pick) ?: pick.item else pick.item
        PlaybackController.openMedia(target, null, pick.startAt)
    }
}
