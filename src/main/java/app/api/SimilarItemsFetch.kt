/*
 * Fetches page 1 of the item's similar list, with the path built from slug and id.
 */
package app.api

suspend fun fetchSimilarItems(slug: String, itemId: Int): TmdbPage? {
    return TmdbClient.fetchPage("/${slug}/${itemId}/similar", emptyMap(), slug, 1)
}
