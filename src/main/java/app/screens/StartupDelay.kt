/*
 * Asks VideoDiscovery to refresh its videos, passing false.
 */
package app.screens

class StartupDelay {
    suspend fun run() {
        VideoDiscovery.refreshVideos(false)
    }
}
