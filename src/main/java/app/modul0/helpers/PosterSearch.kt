/*
 * Holds small Compose and state helpers, a WorkManager guard on content-URI-trigger workers, and a
 * poster lookup. `findPosterUrl` cleans the item title and calls `fetchWikiThumbnail`, first for
 * English and then for French Wikipedia. Each call searches the wiki API and returns the thumbnail
 * of the first page whose cleaned title shares enough significant words with the item title.
 */
package app.modul0.helpers

import android.database.Cursor
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.work.impl.WorkDatabase
import app.api.ApiClient
import app.modul0.lib.MediaKind
import app.api.QueryParamFormatter
import app.api.SortComparator
import app.api.TextUtils2
import app.modul0.lib.MediaItem
import kotlinx.serialization.json.JsonObject
import state.BlankState
import java.util.Locale

fun createBlankState(): BlankState {
    return BlankState()
}

@Composable
fun drawBackdrop(
    modifier: Modifier,
    onDraw: DrawScope.() -> Unit
) {
    Spacer(
        modifier = modifier.drawBehind(onDraw)
    )
}

/**
 * Counts entries of `o` whose `b.j.h` is non-empty, over the continuation and every ancestor
 * reached through `parents`. It adds the stored count read by the SQL query and throws when the
 * sum exceeds `configuration.g`. For example, 3 new plus 8 stored against a limit of 10 throws.
 */
fun checkContentUriWorkerLimit(workDatabase: WorkDatabase, configuration: H1.c_2, continuation: l3.l_2) {
    val queue = ArrayDeque(listOf(continuation))
    var enqueueCount = 0
    while (queue.isEmpty().not()) {
        // Items are taken from and added to the tail of the deque, but the order does not matter
        // because only the total is kept.
        val current = queue.removeLast()
        current.parents?.forEach { parent -> queue.addLast(parent as l3.l_2) }
        enqueueCount += current.o.count { worker -> (worker as androidx.work.WorkRequest).b.j.h.isNotEmpty() }
    }

    // With nothing new to count, the database query is skipped entirely.
    if (enqueueCount == 0) {
        return
    }

    // Unfinished workers with content URI triggers that are already stored
    val workSpecDao = workDatabase.t()
    val query = X2.j_2.d(
        "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
        0
    )
    val database = workSpecDao.a
    database.b()
    val cursor: Cursor = database.m(query, null)
    var enqueueCountWithContentUris = 0
    try {
        if (cursor.moveToFirst()) {
            enqueueCountWithContentUris = cursor.getInt(0)
        }
    } finally {
        // Sits in `finally` so the cursor is closed even if reading the count throws.
        cursor.close()
        query.f()
    }
    val effectiveLimit = configuration.g
    // The comparison is strict, so a total exactly equal to the limit is accepted.
    if (enqueueCount + enqueueCountWithContentUris > effectiveLimit) {
        throw IllegalArgumentException(
            "Too many workers with contentUriTriggers are enqueued:" + "\n" +
                "contentUriTrigger workers limit: $effectiveLimit;" + "\n" +
                "already enqueued count: $enqueueCountWithContentUris;" + "\n" +
                "current enqueue operation count: $enqueueCount." + "\n" +
                "To address this issue you can: " + "\n" +
                "1. enqueue less workers or batch some of workers with content uri triggers together;" + "\n" +
                "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;" + "\n" +
                "Please beware that workers with content uri triggers immediately occupy slots in " +
                "JobScheduler so no updates to content uris are missed."
        )
    }
}

fun createNullState(): MutableState<kotlin.Unit> {
    // With `neverEqualPolicy`, writing `Unit` again still counts as a change, which is how
    // `resetState` can notify readers even though the value never differs.
    return mutableStateOf(Unit, neverEqualPolicy())
}

fun requirePositiveSpan(span: Int): Long {
    // Zero or a negative span throws `IllegalArgumentException` from `require`.
    require(span > 0) { "The span value should be higher than 0" }

    return span.toLong()
}

fun resetState(value: MutableState<kotlin.Unit>) {
value.value = Unit
}

fun areEqual(x: Int, y: Int): Boolean {
    return x == y
}

fun cleanTitle(title: String): String {
    // Trace for "Metropolis_(1927) - full movie": underscores give "Metropolis (1927) - full
    // movie"; removing the bracketed part and "full movie" leaves "Metropolis -"; dropping the
    // trailing separator and collapsing spaces gives "Metropolis".
    var s = title.replace('_', ' ')
    s = TextUtils2.replaceRegex(s, "\\([^)]*\\)|\\[[^\\]]*\\]", " ", false)
    s = TextUtils2.replaceRegex(
        s,
        "\\b(full movie|dvd quality|hd|1080p|720p|480p|restored|remastered|colori[sz]ed|english|version)\\b",
        " ",
        true,
    )
    // Strips only one separator, and only at the end of the text.
    s = TextUtils2.replaceRegex(s, "\\s*[-–|:]\\s*$", "", false)
    s = s.replace("\"", "")
    s = TextUtils2.replaceRegex(s, "\\s+", " ", false)
    return s.trim()
}

suspend fun fetchWikiThumbnail(title: String, item: MediaItem, lang: String): String? {
    val typeWord = if (item.kind == MediaKind.SERIES) {
        if (lang == "fr") "série" else "TV series"
    } else {
        "film"
    }
    // A year of 0 or less is left out, so "Metropolis" from 1927 queries "Metropolis 1927 film",
    // and without a year it queries "Metropolis film".
    val yearTerm = if (item.year > 0) item.year.toString() else null
    val query = listOf(title, yearTerm, typeWord).filterNotNull().joinToString(" ")

    val params = arrayOf(
        "action" to "query",
        "generator" to "search",
        "gsrsearch" to query,
        "gsrlimit" to "3",
        "prop" to "pageimages",
        "piprop" to "thumbnail",
        "pithumbsize" to "500",
        "format" to "json",
    )
    val qs = params.joinToString("&", transform = QueryParamFormatter(20))
    val endpoint = "https://$lang.wikipedia.org/w/api.php?$qs"
    val headers = mapOf("User-Agent" to "Modul0/1.0 (Android; affiches de films)")

    val response = try {
        ApiClient.requestJsonDefault(
            url = endpoint,
            headers = headers,
            timeoutSeconds = 15.0,
        )
    } catch (e: Exception) {
        // Any request failure gives null, which makes `findPosterUrl` try the next language.
        return null
    }

    val root = TextUtils2.parseJson(response.text) as? JsonObject ?: return null
    val queryObj = TextUtils2.getObject(root, "query") ?: return null
    val pages = TextUtils2.getObject(queryObj, "pages") ?: return null

    // Pages arrive keyed by id; the order from `SortComparator(10)` decides which qualifying page
    // wins.
    val sortedPages = pages.values
        .mapNotNull { it as? JsonObject }
        .sortedWith(SortComparator(10))

    for (page in sortedPages) {
        TextUtils2.getObject(page, "thumbnail") ?: continue

        val pageTitle = TextUtils2.getStringValue(page, "title").orEmpty()
        val candidateTitle = cleanTitle(pageTitle)
        // One-letter words and these filler words are dropped from both titles before they are
        // compared.
        val wordsToIgnore = setOf("the", "film", "series", "tv", "a", "an", "of")
        val titleWords = TextUtils2.tokenize(candidateTitle.lowercase(Locale.ROOT))
            .filter { it.length > 1 && it !in wordsToIgnore }
            .toSet()
        val itemWords = TextUtils2.tokenize(title.lowercase(Locale.ROOT))
            .filter { it.length > 1 && it !in wordsToIgnore }
            .toSet()

        // Share of common words among all significant words of both titles
        val similarity = if (titleWords.isNotEmpty() && itemWords.isNotEmpty()) {
            val intersection = titleWords.intersect(itemWords).size
            val union = titleWords.union(itemWords).size
            intersection.toDouble() / union
        } else {
            0.0
        }

        // Example: page "The Kid Brother" gives {kid, brother} and item "The Kid" gives {kid}, so
        // the score is 1/2 = 0.5 and the page is rejected.
        if (similarity >= 0.6) {
            val thumbnail = TextUtils2.getObject(page, "thumbnail")
            // Returns even when the thumbnail has no "source", so a matching page without one ends
            // this language's search with null.
            return thumbnail?.let { TextUtils2.getStringValue(it, "source") }
        }
    }

    return null
}

suspend fun findPosterUrl(item: MediaItem): String? {
    val cleaned = cleanTitle(item.title)
    // Titles that clean down to fewer than two characters never reach the network.
    if (cleaned.length < 2) return null

    for (lang in listOf("en", "fr")) {
        fetchWikiThumbnail(cleaned, item, lang)?.let { return it }
    }
    return null
}
