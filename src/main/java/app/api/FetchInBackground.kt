/*
 * Runs VideoThumbnailTask for the path and value on the IO dispatcher and returns its bitmap, or
 * null when the task yields none.
 */
package app.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchInBackground(
    private val path: String,
    private val value: Double,
) {
    suspend fun run(): android.graphics.Bitmap? {
        val result = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST") (VideoThumbnailTask(path, value, null) as suspend kotlinx.coroutines.CoroutineScope.() -> android.graphics.Bitmap?)(this)
        }
        return result
    }
}
