/*
 * Holds callbacks of type (Any?) -> Any? that take a Context and write their result into a shared
 * MutableState output. Picker URIs become bitmaps or an exported module file, and a disposable
 * effect installs a handler that turns a map with a Base64 photo into a parsed story. Each URI
 * callback returns Unit.
 */
package app.screens

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.TextUtils2
import app.catalog.ModuleCodec
import app.modul0.lib.ModuleInstance
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.io.IOException

object UriActions {

    /**
     * Writes the current module, encoded as UTF-8 text, to the chosen URI. A null URI does
     * nothing. Any failure is reported to the user, including output not holding a ModuleInstance.
     */
    class ModuleExportAction(
        private val context: Context,
        private val output: MutableState<Any?>,
    ) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            // A non-Uri argument throws ClassCastException here, outside the try, so it never
            // reaches the toast.
            val uri = value as Uri?
            if (uri != null) {
                try {
                    val os = context.contentResolver.openOutputStream(uri)
                    if (os != null) {
                        os.use { it.write(ModuleCodec.encode(output.value as ModuleInstance).toByteArray(Charsets.UTF_8)) }
                    } else {
                        // Throwing here sends a stream the resolver could not open to the same
                        // toast as a write failure.
                        throw IOException("Cannot open output stream")
                    }
                } catch (e: Exception) {
                    // erreur d'écriture signalée à l'utilisateur
                    Toast.makeText(context, "Le fichier n'a pas pu être écrit.", Toast.LENGTH_LONG).show()
                }
            }
            return Unit
        }
    }

    /**
     * Passes the URI, null included, to BitmapLoader2. A null bitmap leaves output's previous
     * value in place.
     */
    class BitmapPickAction(
        private val context: Context,
        private val output: MutableState<Any?>,
    ) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            val uri = value as Uri?
            val b = BitmapLoader2.loadBitmap(context, uri)
            if (b != null) {
                output.value = b
            }
            return Unit
        }
    }

    /**
     * Unlike the BitmapLoader2 actions, this skips a null URI before loading and reads through
     * ApiClient2 with the content resolver.
     */
    class ResolverBitmapAction(
        private val context: Context,
        private val output: MutableState<Any?>,
    ) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            val uri = value as Uri?
            if (uri != null) {
                val b = ApiClient2.loadBitmap(context.contentResolver, uri)
                if (b != null) {
                    output.value = b
                }
            }
            return Unit
        }
    }

    /**
     * The effect body registers a BenchStoryAction for this context and output as
     * AppStateHolder.pendingAction, then returns DisposeAction(2) as the dispose result.
     */
    class PhotoHandlerEffect(
        private val context: Context,
        private val output: MutableState<Any?>,
    ) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            value as DisposableEffectScope
            AppStateHolder.pendingAction = BenchStoryAction(context, output)
            return DisposeAction(2)
        }
    }

    /**
     * Follows the same steps as BitmapPickAction.
     */
    class PhotoPickAction(
        private val context: Context,
        private val output: MutableState<Any?>,
    ) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            val uri = value as Uri?
            val b = BitmapLoader2.loadBitmap(context, uri)
            if (b != null) {
                output.value = b
            }
            return Unit
        }
    }

    /**
     * Follows the same steps as BitmapPickAction and PhotoPickAction.
     */
    class PicturePickAction(
        private val context: Context,
        private val output: MutableState<Any?>,
    ) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            val uri = value as Uri?
            val b = BitmapLoader2.loadBitmap(context, uri)
            if (b != null) {
                output.value = b
            }
            return Unit
        }
    }

    /**
     * Expects a map whose "photo" entry is an unwrapped Base64 string. Its bytes overwrite
     * story-bench.jpg in the cache directory on every call, and the parsed story is both stored
     * and returned.
     */
    class BenchStoryAction(
        private val context: Context,
        private val output: MutableState<Any?>,
    ) : (Any?) -> Any? {
        override fun invoke(value: Any?): Any? {
            val props = value as Map<String, Any?>
            val b64 = props["photo"] as String
            val bytes = Base64.decode(b64, Base64.NO_WRAP)
            val file = File(context.cacheDir, "story-bench.jpg")
            file.writeBytes(bytes)
            // With map plus, the added keys win, so any id, image or createdAt already in props is
            // replaced. At a clock of 1000 ms, the id is "bench-1000" and createdAt is 1000.0.
            val story = TextUtils2.toJsonElement(
                props + mapOf(
                    "id" to "bench-${System.currentTimeMillis()}",
                    "image" to Uri.fromFile(file).toString(),
                    "createdAt" to System.currentTimeMillis().toDouble(),
                )
            ) as JsonObject
            val s = ApiClient2.parseStory(story)
            output.value = s
            return s
        }
    }
}
