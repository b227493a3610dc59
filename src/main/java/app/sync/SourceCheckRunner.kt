/*
 * Suspends to fetch banned items through the shared ContentRepository instance.
 */
package app.sync

import app.api.ContentRepository

class SourceCheckRunner {
    suspend fun run() = ContentRepository.instance.fetchBannedItems()
}
