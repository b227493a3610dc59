/*
 * Clears the bitmap cache, then hands it with the start and end values and the link to
 * VideoFrameExtractor on the IO dispatcher.
 */
package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrlCacheLoader(private val startValue: Double, private val endValue: Double, private val cache: androidx.compose.runtime.snapshots.SnapshotStateList<android.graphics.Bitmap>, private val url: String?) {
    suspend fun run() {
        cache.clear()
        val link = url ?: return
        // A null link or any other scheme leaves the cache empty.
        if (link.startsWith("http") || link.startsWith("file") || link.startsWith("/")) {
            withContext(Dispatchers.IO) {
                VideoFrameExtractor(startValue, endValue, cache, link).run()
            }
        }
    }
}
