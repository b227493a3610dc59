package app.screens

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Samples up to six evenly spaced frames of the given video segment into [frameSink]. */
class VideoFrameExtractor2(
    private val path: String,
    private val startSeconds: Double,
    private val durationSeconds: Double,
    private val frameSink: MutableList<Bitmap>
) {
    suspend fun run() {
        val retriever = MediaMetadataRetriever()
        try {
            if (path.startsWith("http")) retriever.setDataSource(path, HashMap())
            else retriever.setDataSource(path.removePrefix("file://"))
            for (i in 0 until 6) {
                // Takes the midpoint of each sixth of the segment. For example, start 10 s and
                // duration 6 s give 10.5 s, 11.5 s … 15.5 s, so the first is 10_500_000 µs.
                val micros = ((startSeconds + durationSeconds * (i + 0.5) / 6) * 1_000_000).toLong()
                // Stops at the first missing frame. Later positions are not tried.
                val bitmap = MediaAndroidUtils.portraitFrame(retriever, micros) ?: break
                withContext(Dispatchers.Main) { frameSink.add(bitmap) }
            }
        } catch (e: Exception) {
            // Extraction errors are ignored; frames collected so far are kept.
        } finally {
            runCatching { retriever.release() }
        }
    }
}
