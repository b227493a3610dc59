/*
 * Searches for listings in escalating rounds. Two initial searches run in parallel. If too few
 * results match, shortened and trimmed variants of the query are searched next, and after that
 * typo variants that swap two neighbouring letters of the longest word. The later rounds add only
 * listings that match and have not been seen before, keyed by kind and id, to one mutable result
 * list. That list is returned after whichever round first succeeds.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.math.max
import app.api.TextUtils2.matchScore
import app.api.TextUtils2.normalizeText
import app.api.TextUtils2.splitWords

class SearchCoroutine(
    private val query: String,
) : suspend (CoroutineScope) -> List<TMDBListing> {
    override suspend fun invoke(scope: CoroutineScope): List<TMDBListing> {
        val result = scope.async { fetchSearch(query) }
        val result2 = scope.async { fetchSearchTwice(query) }
        val deferredResults = listOf(result, result2)
        val results = deferredResults.awaitAll().flatMap { it?.titles ?: emptyList() }.toMutableList()

        val normalized = normalizeText(query)
        val tokens = splitWords(normalized).map { it as String }

        fun TMDBListing.matches(): Boolean =
            matchScore(normalizeText(title), normalized) > 0 || matchScore(normalizeText(originalTitle), normalized) > 0

        // Stops early when three or more results match, or when the tokens joined without spaces
        // come to fewer than five characters.
        if (results.count { it.matches() } >= 3 || tokens.joinToString("").length < 5) {
            return results
        }

        val seen = results.map { "${it.kind}:${it.id}" }.toMutableSet()
        fun add(list: List<TMDBListing>) {
            list.forEach { item ->
                if (item.matches() && seen.add("${item.kind}:${item.id}")) results.add(item)
            }
        }

        // Shortened forms of the whole query, plus one variant per mid-length word with its last letter dropped
        val states = listOf(0.6, 0.4)
        // With ratio 0.6, a six-character token keeps 3 characters (6 × 0.6 = 3.6, truncated), so
        // "matrix" becomes "mat"; at 0.4 it keeps 2, giving "ma".
        val sizeVariants = states.map { ratio -> tokens.joinToString(" ") { it.take((it.length * ratio).toInt()) } }.toMutableList()
        tokens.forEachIndexed { i, token ->
            if (token.length in 3..5) {
                sizeVariants.add(tokens.mapIndexed { j, it -> if (j == i) it.dropLast(1) else it }.joinToString(" "))
            }
        }

        for (page in sizeVariants.distinct().map { scope.async { fetchSearchOnce(it) } }.awaitAll()) {
            add(page?.titles ?: emptyList())
        }

        if (results.any { it.matches() }) {
            return results
        }

        // Swap neighbouring inner letters of the longest word to catch typos
        val longest = tokens.maxByOrNull { it.length } ?: ""
        val typos = ArrayList<String>()
        // For "abcd", end is 3, so swaps happen at i = 1 and 2, giving "acbd" and "abdc"; the
        // first letter never moves, equal neighbours are skipped, and at most 10 variants are
        // made.
        val end = max(longest.length - 1, 1)
        for (i in 1 until end) {
            if (typos.size < 10) {
                if (longest[i] != longest[i + 1]) {
                    val chars = longest.toCharArray()
                    val c = chars[i]
                    chars[i] = chars[i + 1]
                    chars[i + 1] = c
                    val swapped = String(chars)
                    typos.add(tokens.joinToString(" ") { if (it == longest) swapped else it })
                }
            }
        }

        for (page in typos.map { scope.async { fetchStringPayload(it) } }.awaitAll()) {
            add(page?.titles ?: emptyList())
        }

        return results
    }
}
