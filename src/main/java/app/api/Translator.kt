/*
 * Translates text with Google's public translate endpoint and falls back to MyMemory when plain
 * text translation fails, keeping results in two process-wide concurrent maps. translateBatch and
 * translateEach pack segments into newline-joined requests of about 1800 characters and split the
 * reply back by line. A reply whose line count differs from the batch is not trusted:
 * translateBatch keeps the originals, while translateEach retranslates each segment alone.
 * Cancellation is always rethrown, and other failures become untranslated or fallback results.
 */
package app.api

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object Translator {
    /**
     * Keyed by "source|target|text" and never evicted; only non-empty Google results and completed
     * MyMemory results are stored.
     */
    private val translationCache = ConcurrentHashMap<String, String>()
    /**
     * Keyed by "target|text"; an entry may hold the original text with an empty source, meaning no
     * usable translation was found.
     */
    private val segmentCache = ConcurrentHashMap<String, Localized>()

    suspend fun translateDetect(text: String, target: String): Localized {
        val data = requestGoogle(text, "auto", target)
        // The detected source language is read from the third element of the reply and is empty
        // when missing or not a string.
        val detected = (data.getOrNull(2) as? JsonPrimitive)?.takeIf { it.isString }?.content.orEmpty()
        return Localized(extractText(data), detected)
    }

    suspend fun translateSingle(text: String, source: String, target: String): String =
        extractText(requestGoogle(text, source, target))

    /**
     * The first element lists sentence entries, and the first string of each is concatenated in
     * order.
     */
    private fun extractText(data: JsonArray): String =
        (data.first() as JsonArray).mapNotNull {
            ((it as? JsonArray)?.firstOrNull() as? JsonPrimitive)?.takeIf { p -> p.isString }?.content
        }.joinToString("")

    /**
     * Throws ApiException unless the status is 200 and the body is an array whose first element is
     * an array; translateDetect passes "auto" as the source.
     */
    suspend fun requestGoogle(text: String, source: String, target: String): JsonArray {
        val encoded = TextUtils2.encodeUriComponent(text)
        val url = buildString {
            append("https://translate.googleapis.com/translate_a/single?client=gtx&sl=")
            append(source); append("&tl="); append(target); append("&dt=t&q="); append(encoded)
        }
        val response = ApiClient.sendRequestDefault(url, timeoutSeconds = 20.0)
        val data = TextUtils2.parseJson(response.text) as? JsonArray
        if (response.status != 200 || data == null || data.firstOrNull() !is JsonArray) {
            throw ApiException("service de traduction indisponible", null)
        }
        return data
    }

    suspend fun translateBatch(target: String, texts: List<String>): List<Localized> {
        val results = texts.mapIndexed { _, t ->
            val cached = segmentCache["$target|$t"]
            // Segments under 2 non-blank characters are returned unchanged with an empty source
            // and never sent.
            if (cached != null) cached else if (t.trim().length < 2) Localized(t, "") else null
        }.toMutableList<Localized?>()
        // Indices still needing translation, kept in ascending order so batches map back by
        // position.
        val missing = results.indices.filter { results[it] == null }

        var pos = 0
        while (pos < missing.size) {
            // Group segments into requests of at most about 1800 characters
            val batch = mutableListOf<String>()
            var size = 0
            // At least one segment is always taken, so a single segment over 1800 characters is
            // sent alone; with 1000 and 900 characters, 1001 + 901 = 1902 exceeds 1800 and the
            // second starts a new batch.
            while (pos + batch.size < missing.size) {
                // Inner newlines become spaces so each joined line matches exactly one segment.
                val segment = texts[missing[pos + batch.size]].replace("\n", " ")
                if (batch.isNotEmpty() && size + segment.length + 1 > 1800) break
                batch.add(segment); size += segment.length + 1
            }
            val joined = batch.joinToString("\n")
            val detected = try {
                translateDetect(joined, target)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // On failure the batch keeps its originals and is not cached, so a later call
                // retries it.
                null
            }
            val parts = detected?.text?.split("\n")
            batch.forEachIndexed { i, translatedPart ->
                val index = missing[pos + i]
                var value = Localized(texts[index], "")
                // A detected source starting with the target code counts as already in the target
                // language and is left untranslated.
                if (detected != null && parts != null && parts.size == batch.size &&
                    detected.source.isNotEmpty() &&
                    !detected.source.startsWith(target)
                ) {
                    val clean = parts[i].trim()
                    // Empty or unchanged lines keep the original text with an empty source.
                    if (clean.isNotEmpty() && clean != translatedPart) value = Localized(clean, detected.source)
                }
                if (detected != null) segmentCache["$target|${texts[index]}"] = value
                results[index] = value
            }
            pos += batch.size
        }
        return results.map { it ?: Localized("", "") }
    }

    /**
     * Google is tried first; MyMemory errors propagate and leave nothing cached.
     */
    suspend fun translateText(text: String, source: String, target: String): String {
        val key = "$source|$target|$text"
        translationCache[key]?.let { return it }
        val attempt = try {
            translateSingle(text, source, target)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ""
        }
        if (attempt.isNotEmpty()) return attempt.also { translationCache[key] = it }

        // Fallback: send the text to MyMemory in pieces of at most 450 characters
        val limit = 450
        val chunks = mutableListOf<String>()
        // Splits into sentence pieces that carry their end punctuation and trailing whitespace, so
        // concatenating the chunks loses no characters.
        val parts = Regex("[^.!?…]*[.!?…]*\\s*").findAll(text).map { it.value }.toList().ifEmpty { listOf(text) }
        var buffer = ""
        for (part in parts) {
            // With a 400-character buffer and a 100-character piece, 500 > 450 flushes the buffer
            // first; an oversized piece always follows a flush, so order is kept.
            if (buffer.length + part.length > limit && buffer.isNotEmpty()) {
                chunks.add(buffer); buffer = ""
            }
            if (part.length > limit) chunks += part.chunked(limit) else buffer += part
        }
        if (buffer.isNotEmpty()) chunks.add(buffer)

        var result = ""
        for (chunk in chunks) result += requestMyMemory(chunk, source, target)
        translationCache[key] = result
        return result
    }

    suspend fun requestMyMemory(text: String, source: String, target: String): String {
        val encoded = TextUtils2.encodeUriComponent(text)
        // The pair is encoded so the pipe between languages is escaped.
        val url = "https://api.mymemory.translated.net/get?q=$encoded&langpair=${TextUtils2.encodeUriComponent("$source|$target")}"
        val response = ApiClient.sendRequestDefault(url, timeoutSeconds = 20.0)
        val root = TextUtils2.parseJson(response.text) as? JsonObject
        val data = root?.let { TextUtils2.getObject(it, "responseData") }?.let { TextUtils2.getStringValue(it, "translatedText") }
        val status = root?.let { TextUtils2.getInteger(it, "responseStatus") }
        // A warning inside the text is treated as the quota message even when the status is 200.
        if (status != 200 || data == null || data.contains("MYMEMORY WARNING", ignoreCase = true)) {
            throw ApiException(
                if (status == 429 || (data?.contains("MYMEMORY WARNING", ignoreCase = true) == true))
                    "quota de traduction gratuit atteint pour aujourd'hui" else "service de traduction indisponible",
                null
            )
        }
        return data
    }

    /**
     * The callback gets each index into texts with its translation, in ascending order.
     */
    suspend fun translateEach(texts: List<String>, source: String, target: String, callback: (Int, String) -> Unit) {
        var pos = 0
        while (pos < texts.size) {
            coroutineContext.ensureActive()
            val batch = mutableListOf<String>()
            var size = 0
            while (pos + batch.size < texts.size) {
                val segment = texts[pos + batch.size].replace("\n", " ")
                if (batch.isNotEmpty() && size + segment.length + 1 > 1800) break
                batch.add(segment); size += segment.length + 1
            }
            val translated = translateText(batch.joinToString("\n"), source, target)
            val parts = translated.split("\n")
            // Lines map back only when the count matches, each trimmed.
            if (parts.size == batch.size) {
                parts.forEachIndexed { i, part -> callback(pos + i, part.trim()) }
            } else {
                // Line count changed in translation: translate each segment separately
                batch.forEachIndexed { i, part ->
                    coroutineContext.ensureActive()
                    // Each segment goes through translateText, so it uses the cache and the
                    // MyMemory fallback.
                    callback(pos + i, translateText(part, source, target))
                }
            }
            pos += batch.size
        }
    }
}
