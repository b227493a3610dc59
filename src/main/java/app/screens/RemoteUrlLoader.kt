package app.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tömmer [cache] och fyller den på nytt från [url] när adressen är
 * http, file eller en absolut sökväg; arbetet körs på IO-trådar.
 */
internal class RemoteUrlLoader(
    private val cache: SnapshotStateList<android.graphics.Bitmap>,
    private val url: String?,
    private val leftBound: Double,
    private val rightBound: Double,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cache is cleared before the URL check, so a null or unsupported URL still leaves it
        // empty.
        cache.clear()
        url?.let {
            // This is a prefix test, so "http" also admits "https"; any other address is skipped
            // without an error.
            if (it.startsWith("http") || it.startsWith("file") || it.startsWith("/")) {
                // Frame extraction runs on the IO dispatcher, away from the caller's context.
                withContext(Dispatchers.IO) {
                    VideoFrameExtractor(leftBound, rightBound, cache, it).run() // as UrlCacheLoader
                }
            }
        }
    }
}
