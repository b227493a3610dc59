/*
 * Suspends to fetch ads through the shared ContentRepository instance.
 */
package app.sync

import app.api.ContentRepository

class DefaultSourceRunner {
    suspend fun run() = ContentRepository.instance.fetchAds()
}
