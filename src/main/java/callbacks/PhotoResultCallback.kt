package callbacks

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.screens.StoryEditorUi
import java.io.File

/**
 * The result of the photo story's image pick (PickVisualMedia, in [StoryEditorUi.photoStoryScreen]): the picked image
 * is copied into the story's one cache file ([file], story/photo.jpg), then read back upright and scaled
 * ([StoryEditorUi.decodeScaledBitmap]) into [bitmapState], which opens the photo editor. A cancelled pick (null)
 * changes nothing; an image that cannot be read leaves the picker shown.
 */
class PhotoResultCallback(
    private val context: Context,
    private val file: File,
    private val bitmapState: MutableState<Bitmap?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        val copied = try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            } != null
        } catch (e: Exception) {
            false
        }
        if (copied) bitmapState.value = StoryEditorUi.decodeScaledBitmap(file)
    }
}
