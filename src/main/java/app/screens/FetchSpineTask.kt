package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2

/** Appelle searchArchive (spine, track, langue). Succès -> `onOk`,
 *  échec -> `onErr` avec le message de l'erreur. */
internal suspend fun fetchSpineTask(spine: String, track: String, lang: String, onOk: (Any?) -> Any?, onErr: (Any?) -> Any?, busyOut: MutableState<Boolean>) {
    try {
        val raw = ApiClient2.EIGHT.searchArchive(spine, track, lang, "", false)
        // An exception thrown by onOk is caught too and reported through onErr.
        onOk.invoke(raw)
    } catch (e: Exception) {
        onErr.invoke(e.message ?: e.toString())
    }
    // Cleared only after whichever callback ran has returned.
    busyOut.value = false
}
