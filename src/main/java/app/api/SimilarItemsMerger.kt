/*
 * Runs the recommendations and similar fetches concurrently and joins their titles,
 * recommendations first. Only the first copy of each item is kept. A failed fetch that returns
 * null counts as an empty list.
 */
package app.api

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun mergeSimilarItems(slug: String, itemId: Int): List<TMDBListing> = coroutineScope {
    val recommendationsDeferred = async { recommendationsFetch(slug, itemId) }
    val similarDeferred = async { fetchSimilarItems(slug, itemId) }

    val recommendations = recommendationsDeferred.await()?.titles ?: emptyList()
    val similar = similarDeferred.await()?.titles ?: emptyList()
    val merged = recommendations + similar
    val unique = LinkedHashSet<String>()
    val ordered = mutableListOf<TMDBListing>()
    for (item in merged) {
        // Items are the same when kind and id match; kind "a" with id 5 from both lists is kept
        // once, at its recommendations position.
        val key = "${item.kind}:${item.id}"
        if (key !in unique) {
            unique.add(key)
            ordered.add(item)
        }
    }
    ordered
}
