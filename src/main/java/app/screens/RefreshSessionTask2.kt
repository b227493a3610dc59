package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule
import app.api.SkipTimesRepository

/** Recharge le module, conserve le rôle déjà connu si le nouveau n'en a pas, pose le résultat
 *  et met sa table de sauts à jour. L'erreur n'est affichée que si aucune session n'était chargée. */
internal suspend fun refreshSessionTask2(
    idModule: String,
    sessionOut: MutableState<SchoolModule?>,
    errorOut: MutableState<String?>,
) {
    try {
        val d = ApiClient2.FOUR.getEcole(idModule)
        // The server role wins; with neither a new nor a known role, it stays null.
        val role = d.role ?: sessionOut.value?.role
        sessionOut.value = SchoolModule.withRole(d, role)
        // Reads sessionOut after assignment, so the copy carrying the kept role is merged.
        SkipTimesRepository.mergeModule(sessionOut.value!!)
    } catch (e: Exception) {
        // A failed refresh over a loaded session stays silent and keeps the old value.
        if (sessionOut.value == null) {
            errorOut.value = e.message ?: e.toString()
        }
    }
}
