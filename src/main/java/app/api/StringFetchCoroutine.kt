/*
 * Same call as fetchSearchOnce: page 1 of TmdbClient.searchMulti for the query.
 */
package app.api

internal suspend fun fetchSearch(query: String) = TmdbClient.searchMulti(query, page = 1)
