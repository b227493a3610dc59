/*
 * Samples 8 thumbnail frames evenly across a time window of a local or http media source and
 * appends each to a Compose list on the main thread. Any extraction error ends the run silently,
 * and the retriever is released in every case.
 */
package app.screens

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoFrameExtractor(
    private val startSeconds: Double,
    private val durationSeconds: Double,
    private val callback: SnapshotStateList<Bitmap>,
    private val mediaUri: String,
) {

    suspend fun run() {
        val engine = MediaMetadataRetriever()
        try {
            if (mediaUri.startsWith("http")) {
                engine.setDataSource(mediaUri, HashMap())
            } else {
                engine.setDataSource(mediaUri.removePrefix("file://"))
            }
            for (i in 0 until 8) {
                // Each frame is taken at the middle of one of 8 equal slices, in microseconds.
                // With start 10 and duration 8, i = 0 gives 10,500,000 and i = 7 gives 17,500,000.
                val ts = ((startSeconds + (i + 0.5) * durationSeconds / 8) * 1_000_000).toLong()
                // A null frame stops the loop, so the list may get fewer than 8 frames.
                val frame = MediaAndroidUtils.thumbnailFrame(engine, ts) ?: break
                // The state list is changed on the main dispatcher, and frames appear one at a
                // time.
                withContext(Dispatchers.Main) { callback.add(frame) }  // AddBitmap's body
            }
        } catch (_: Exception) {
            // Extraction errors are ignored.
        } finally {
            // Errors from release are swallowed so that they do not escape the finally block.
            runCatching { engine.release() }
        }
    }
}
