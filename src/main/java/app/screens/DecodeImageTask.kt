/*
 * Looks up an ImageDecoder source for the image URL and then decodes it with DrawableDecodeTask,
 * running both steps on the IO dispatcher and publishing the result into the Compose produceState
 * scope.
 */
package app.screens

import android.content.Context
import android.graphics.ImageDecoder
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Decoda bilden på en bakgrundstråd. */
internal class DecodeImageTask(
    private val context: Context,
    private val imageUrl: String
) {
    suspend fun run(target: ProduceStateScope<Any?>) {
        // If no source is found, run returns early and the produced state keeps its previous
        // value.
        val source: ImageDecoder.Source = withContext(Dispatchers.IO) {
            LoadAnimSource(context, imageUrl).invoke(this)
        } ?: return
        target.value = withContext(Dispatchers.IO) {
            (DrawableDecodeTask(source, null) as suspend (kotlinx.coroutines.CoroutineScope) -> Any?).invoke(this)
        }
    }
}
