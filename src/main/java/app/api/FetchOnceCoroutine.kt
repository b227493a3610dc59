/*
 * Fetches only the first page of TmdbClient.searchMulti results for the query.
 */
package app.api

internal suspend fun fetchSearchOnce(query: String) = TmdbClient.searchMulti(query, page = 1)
