/*
 * Creates an app person from a TMDb cast hit, then passes it, the hit's photo URL and the caller's
 * states to BitmapLoader2.resetSelection. A failure writes its message into the error state.
 */
package app.screens

import app.api.ApiClient2
import app.api.ModulePerson
import app.api.TmdbPersonHit
import app.api.VideoCredit
import androidx.compose.runtime.MutableState

private suspend fun SendInvite(
    req: TmdbPersonHit,
    emptyState: (Any?) -> Unit,
    isBreakpoint: MutableState<String?>,
    setResult: MutableState<String?>,
    screenKey: MutableState<Int?>,
    colorSettings: VideoCredit,
    isInactive: MutableState<ModulePerson?>,
) {
    val state = req
    val activeDocs = emptyState
    val artists = isBreakpoint
    val context = setResult
    val userLocations = screenKey
    val scrollState = colorSettings
    val nextCourses = isInactive
    // Holds the hit's person ID while the create call runs and clears the previous error; the ID
    // is reset to null after the try, whether the call succeeded or failed.
    userLocations.value = state.personId
    context.value = null
    try {
        val m = ApiClient2.MODE_9.createPerson(name = state.name, notes = "", tmdbId = state.personId)
        BitmapLoader2.resetSelection(activeDocs, scrollState, artists, nextCourses, m, state.photoUrl)
    } catch (ex: Exception) {
        context.value = ex.message ?: ex.toString()
    }
    userLocations.value = null
    return
}
