/*
 * Fetches sources for a text from SourceCache; loadServers waits at most 600 ms for it.
 */
package app.sync

import app.api.SourceCache

object TextLookupCoroutine {
    suspend fun run(text: String) = SourceCache.fetchSources(text)
}
