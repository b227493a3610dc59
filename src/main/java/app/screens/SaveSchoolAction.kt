/*
 * Creates a school module through ApiClient2 from the form states, uploads optional logo and
 * banner images, then registers the module in SkipTimesRepository and LibraryStore and publishes
 * it into schools. After that it shows a notice and moves step to 5. A failure before then puts
 * the exception text in errorMessage and leaves step unchanged. Image uploads and the skip-time
 * reload cannot abort the save.
 */
package app.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule
import app.api.SkipTimesRepository
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every input is read through its state's value inside run, so the values used are those current
 * when run is called.
 */
class SaveSchoolAction(
    private val schoolId: String,
    private val formData: MutableState<Map<String, List<String>>>,
    private val nameInput: MutableState<String>,
    private val addressInput: MutableState<String>,
    private val description: MutableState<String>,
    private val isPublic: MutableState<Boolean>,
    private val logoUri: MutableState<Uri?>,
    private val context: Context,
    private val bannerUri: MutableState<Uri?>,
    private val schools: MutableState<SchoolModule>,
    private val step: MutableState<Int>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            // Adds schoolId to the "annee" list once; a missing key starts empty. For example,
            // ["a"] with "b" gives ["a","b"], and ["b"] stays ["b"].
            val yearsWithSchool = ((formData.value["annee"] ?: emptyList()) + schoolId).distinct()
            // Map plus replaces only the "annee" entry and keeps every other key.
            val updatedForm = formData.value + ("annee" to yearsWithSchool)
            val ecole = ApiClient2.createEcole(
                name = nameInput.value.trim(),
                type = "ecole",
                address = addressInput.value.trim(),
                formData = updatedForm,
                description = description.value,
                isPublic = isPublic.value
            )
            
            logoUri.value?.let { uri ->
                val bytes = ComposeSections.compressImage(context, uri)
                // A null result from compression skips that upload.
                if (bytes != null) {
                    // Image upload failures are ignored.
                    runCatching {
                        withContext(Dispatchers.IO) {
                            // The upload path uses the id returned by createEcole, so it needs the
                            // creation to have succeeded.
                            ApiClient2.uploadImage("/v1/ecoles/" + ecole.id + "/logo", bytes)
                        }
                    }
                }
            }
            
            bannerUri.value?.let { uri ->
                val bytes = ComposeSections.compressImage(context, uri)
                if (bytes != null) {
                    runCatching {
                        withContext(Dispatchers.IO) {
                            ApiClient2.uploadImage("/v1/ecoles/" + ecole.id + "/banniere", bytes)
                        }
                    }
                }
            }
            
            SkipTimesRepository.mergeModule(ecole)
            LibraryStore.addNonBlankIds(listOf(ecole.id))
            // If the reload fails, the list loaded earlier is searched instead.
            runCatching { SkipTimesRepository.loadSkipTimes() }
            
            val loadedSchool = SkipTimesRepository.skipTimes.firstOrNull { it.id == ecole.id }
            // Falls back to the createEcole result when the reloaded list lacks the new id.
            schools.value = loadedSchool ?: ecole
            
            val msg = ComposeSections.resolveLocalizedString("zero.firstSchool", "Ton école a son module. C'est pas Cannes. Pas encore.")
            PlaybackController.showNotice(msg)
            step.value = 5
        } catch (e: Exception) {
            errorMessage.value = e.message ?: e.toString()
        }
        // Cleared after both success and a caught Exception.
        isLoading.value = false
    }
}
