/*
 * Fetches only the second page of TmdbClient.searchMulti results for the query.
 */
package app.api

internal suspend fun fetchSearchTwice(query: String) = TmdbClient.searchMulti(query, page = 2)
