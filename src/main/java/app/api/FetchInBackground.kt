package app.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchInBackground(
    private val path: String,
    private val value: Double,
) {
    suspend fun run(): android.graphics.Bitmap? {
        // Thumbnail extraction runs on the IO dispatcher, off the caller's thread.
        val result = withContext(Dispatchers.IO) {
            VideoThumbnailTask(path, value).run()
        }
        return result
    }
}
