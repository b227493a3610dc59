package app.screens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.ImageUploader
import app.api.SchoolModule

/**
 * Téléverse la bannière ou le logo de l'école, puis transmet l'école rechargée à [callback].
 * En cas d'échec, le message d'erreur est placé dans [errorState].
 */
class SchoolImageLoader(
    private val isBanner: Boolean,
    private val school: SchoolModule,
    private val imageBytes: ByteArray,
    private val callback: (SchoolModule) -> Unit,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            // The upload goes to "/banniere" or "/logo" under this school's name.
            val path = "/v1/ecoles/" + school.name
            (if (isBanner) withContext(Dispatchers.IO, ImageUploader(path + "/banniere", imageBytes, null))
            else withContext(Dispatchers.IO, ImageUploader(path + "/logo", imageBytes, null)))
            // Reloaded after the upload so the callback receives the server's updated school.
            val fresh = ApiClient2.getEcole(school.name)
            // A null role in the reload falls back to the role already held.
            callback(SchoolModule.withRole(fresh, fresh.role ?: school.role))
        } catch (e: Exception) {
            // Any failure, upload or reload, lands here, and the callback is then not called.
            errorState.value = e.message ?: e.toString()
        }
    }
}
