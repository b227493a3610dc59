/*
 * Fetches page 1 of recommendations for a media id, or null.
 */
package app.api

internal suspend fun recommendationsFetch(apiKey: String, mediaId: Int): TmdbPage? {
    return TmdbClient.fetchPage("/${apiKey}/${mediaId}/recommendations", emptyMap(), apiKey, 1)
}
