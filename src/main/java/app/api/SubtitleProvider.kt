/*
 * Downloads subtitle text over HTTP and turns it into timed cues. cachedOrFetch looks up a per-URL
 * cache, downloads on the IO dispatcher when the URL is missing, then parses and stores the
 * result. parse splits the text into blank-line-separated blocks, finds each block's timing line,
 * strips markup from the lines after it, and converts timestamps to seconds through seconds.
 */
package app.api

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads subtitle files (WebVTT or SubRip) and parses them into cues, keeping each file once read. */
object SubtitleProvider {
    private val client = OkHttpClient.Builder().addInterceptor(ApiClient.localHosts)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    private val cache = ConcurrentHashMap<String, List<SubtitleCue>>()

    /**
     * Matches "start --> end", where each time has optional hours and a fraction of 1 to 3 digits
     * after a dot (WebVTT) or comma (SubRip); anything after the end time is ignored.
     */
    private val TIMING = Regex("""^\s*((?:\d+:)?\d{1,2}:\d{2}[.,]\d{1,3})\s*-->\s*((?:\d+:)?\d{1,2}:\d{2}[.,]\d{1,3})""")
    /**
     * Removes HTML-style tags such as <i> and brace blocks such as {\an8}.
     */
    private val TAG = Regex("""<[^>]+>|\{\\[^}]*\}""")

    /** The cues of [source], read from the cache or downloaded with its headers. */
    suspend fun cachedOrFetch(source: SubtitleSource): List<SubtitleCue> {
        // The cache is keyed by URL alone, so the headers play no part in a hit.
        cache[source.url]?.let { return it }
        val text = withContext(Dispatchers.IO) {
            val builder = Request.Builder().url(source.url)
            (source.headers as Map<String, String>?)?.forEach { (name, value) -> builder.header(name, value) }
            client.newCall(builder.build()).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                // A missing body becomes empty text, which parses to no cues and is still cached.
                response.body?.string() ?: ""
            }
        }
        return parse(text).also { cache[source.url] = it }
    }

    /** Parses WebVTT or SubRip text: each block with a timing line gives one cue, sorted by start. */
    fun parse(text: String): List<SubtitleCue> {
        val cues = ArrayList<SubtitleCue>()
        val blocks = text.replace("\r\n", "\n").replace('\r', '\n').removePrefix("\uFEFF").split(Regex("""\n\s*\n"""))
        for (block in blocks) {
            val lines = block.lines()
            // In SubRip an index line comes before the timing line, so the lines before it are
            // dropped.
            val timingIndex = lines.indexOfFirst { TIMING.containsMatchIn(it) }
            if (timingIndex < 0) continue
            val match = TIMING.find(lines[timingIndex]) ?: continue
            val start = seconds(match.groupValues[1])
            val end = seconds(match.groupValues[2])
            val body = lines.drop(timingIndex + 1)
                .map { it.replace(TAG, "").trim() }
                .filter { it.isNotEmpty() }
                .joinToString("\n")
            // A block is skipped when no text is left after tag removal or when it ends before it
            // starts.
            if (body.isNotEmpty() && end >= start) cues.add(SubtitleCue(start, end, body))
        }
        cues.sortBy { it.start }
        return cues
    }

    /** "01:02:03.500", "02:03,5" -> seconds. */
    private fun seconds(timing: String): Double {
        val parts = timing.replace(',', '.').split(':')
        var total = 0.0
        // Base-60 fold, e.g. "01:02:03.500" gives (1*60+2)*60+3.5 = 3723.5.
        for (part in parts) total = total * 60 + part.toDouble()
        return total
    }
}
