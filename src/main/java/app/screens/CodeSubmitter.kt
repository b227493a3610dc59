package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.SchoolModule
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The members of R8's merged CodeSubmitter facade that the files in the build call. Other readers
 * (InviteStoryScreen, ModuleScreens, BitmapLoader2, ActionDispatcher) name more members of it: add them here.
 */
object CodeSubmitter {
    /**
     * The école's picked image (UriHandler: kind 0 the logo, kind 1 the banner): read from [uri] off the main
     * thread, then uploaded and the école reloaded by [SchoolImageLoader], which hands it to [onDone] or puts the
     * failure in [error].
     */
    @JvmStatic
    fun uploadAvatar(scope: CoroutineScope, context: Context, school: SchoolModule, onDone: (SchoolModule) -> Unit,
                     error: MutableState<String?>, uri: Uri, banner: Boolean) {
        scope.launch {
            val bytes = try {
                withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw FileNotFoundException(uri.toString())
                }
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
                return@launch
            }
            SchoolImageLoader(banner, school, bytes, onDone, error)()
        }
    }
}
