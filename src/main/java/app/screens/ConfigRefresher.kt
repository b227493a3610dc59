/*
 * Refreshes the video list through VideoDiscovery, passing false.
 */
package app.screens

class ConfigRefresher {
    suspend fun run() {
        VideoDiscovery.refreshVideos(false)
    }
}
