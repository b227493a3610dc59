/*
 * Sends the edited school fields through ApiClient2.FOUR and passes the returned module to
 * onSaved. It then shows a saved message, or the error, in errorState. savingState is cleared
 * either way.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule

internal suspend fun PlaylistSaveJob(
    draft: SchoolModule,
    onSaved: (SchoolModule) -> Unit,
    nameState: MutableState<String>,
    summaryState: MutableState<String>,
    categoriesState: MutableState<Map<String, Any?>>,
    autoPublishState: MutableState<Boolean>,
    visibilityState: MutableState<String>,
    errorState: MutableState<String>,
    savingState: MutableState<Boolean>,
) {
    try {
        val api = ApiClient2.FOUR
        val id = draft.id
        val params = buildMap<String, Any?> {
            put("name", nameState.value.trim())
            put("summary", summaryState.value.trim())
            put("categories", categoriesState.value)
            // Auto-publish is sent as 7 days when on; when off, the key is still sent with a null
            // value.
            put("autoPublishDays", if (autoPublishState.value) 7 else null)
            // Visibility is sent only when it differs from the draft, and switching to "public"
            // also sends rightsAccepted.
            if (visibilityState.value != draft.visibility) {
                put("visibility", visibilityState.value)
                if (visibilityState.value == "public") put("rightsAccepted", true)
            }
        }
        val sch = api.updateSchool(id, params)
        // Keeps the draft's role when the response carries none.
        onSaved(SchoolModule.withRole(sch, sch.role ?: draft.role))
        errorState.value = "school.saved".resolveString("C'est enregistré.")
    } catch (e: Exception) {
        errorState.value = e.message ?: e.toString()
    }
    savingState.value = false
}
