/*
 * Posts a watch call for one video with the given headers and ignores any failure.
 */
package app.api

class VideoWatchFetcher(private val videoId: String, private val headers: Map<String, String>) {
    suspend fun fetch() {
        try {
            val path = "/v1/videos/$videoId/watch"
            ApiClient2.THREE.postAuthorized(path, "POST", headers)
        } catch (_: Throwable) {
        }
    }
}
