package app.mascot

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import java.io.File

/** The share panel's request, as the share jobs name it. */
typealias DrawerItem = ShareRequest

/**
 * The request's file as a content URI other apps can read: a copy in the shared pictures
 * (Pictures/Modul0), typed by [ShareRequest.fileName] (the MIME type, image/png when unset).
 * Null without a file or when the copy fails.
 */
fun ShareRequest.toContentUri(context: Context): Uri? {
    val source = file ?: return null
    return copyToPictures(context, source, fileName ?: "image/png")
}

internal fun copyToPictures(context: Context, source: File, mimeType: String): Uri? = try {
    val name = source.name.ifBlank { "modul0-${System.currentTimeMillis()}.png" }
    if (Build.VERSION.SDK_INT >= 29) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Modul0")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        uri?.also { target ->
            resolver.openOutputStream(target)?.use { out -> source.inputStream().use { it.copyTo(out) } }
        }
    } else {
        @Suppress("DEPRECATION")
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Modul0").apply { mkdirs() }
        val target = File(dir, name)
        source.copyTo(target, overwrite = true)
        val values = ContentValues().apply {
            @Suppress("DEPRECATION")
            put(MediaStore.MediaColumns.DATA, target.absolutePath)
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
} catch (_: Exception) {
    null
}

// The share members of the UI kit, as MascotShareHelpers.resolveShareText / saveShareFile (kept
// here, with the request type, so the kit compiles without it).

/**
 * The two texts of a share: the text to copy (the link: the one the sheet holds in [linkState], a
 * (link, fallback link) pair, else the request's; null without one) and the text to send (the
 * request's message, which carries the link, else its title and link).
 * (the request's fields are the callers' order: description = the image URL, footer = the
 * link, label = the message, link = the subject line.)
 */
suspend fun <T> MascotShareHelpers.Companion.resolveShareText(
    request: ShareRequest,
    linkState: MutableState<T>,
): Pair<String?, String?> {
    val held = linkState.value as? Pair<*, *>
    val link = ((held?.first ?: held?.second) as String? ?: request.footer)?.trim()?.ifEmpty { null }
    val shareText = request.label?.takeIf { it.isNotBlank() }
        ?: listOfNotNull(request.title.takeIf { it.isNotBlank() }, link).joinToString("\n")
    return link to shareText
}

/** Saves the request's file to the shared pictures (Pictures/Modul0); false without a file or on failure. */
fun MascotShareHelpers.Companion.saveShareFile(context: Context, request: ShareRequest): Boolean {
    val source = request.file ?: return false
    return copyToPictures(context, source, request.fileName ?: "image/png") != null
}
