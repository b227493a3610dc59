/*
 * Asks searchMulti for page 1 of results for the payload string.
 */
package app.api

suspend fun fetchStringPayload(payload: String): TmdbPage? {
    return TmdbClient.searchMulti(payload, 1)
}
