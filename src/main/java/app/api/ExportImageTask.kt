/*
 * Wraps a single call to BitmapCompressor.save, passing the stored fields in constructor order,
 * but with the application context in place of the given one.
 */
package app.api

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/** Enregistre une image vers l'URI donnée. */
private class ExportImageTask(
    val context: Context,
    val width: String,
    val name: Uri,
    val format: VideoDetails,
    val type: Bitmap,
    val bitmap: Bitmap,
    private val extension: String,
) {
    suspend fun run() {
        BitmapCompressor.save(context.applicationContext, width, name, format, type, bitmap, extension)
    }
}
