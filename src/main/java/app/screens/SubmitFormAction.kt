/*
 * Sends a creator request built from the form holders and reports the outcome through state
 * holders. The suspend function trims the inputs, drops blank tags, attaches the current profile
 * id and name when a profile exists, and stores the response. The class wraps the same holders as
 * a coroutine lambda whose invoke just calls the function. busyState is cleared whether the call
 * succeeds or throws.
 */
package app.screens

suspend fun SubmitFormAction(
    tags: List<String>,
    titleState: androidx.compose.runtime.MutableState<String>,
    descriptionState: androidx.compose.runtime.MutableState<String>,
    locationState: androidx.compose.runtime.MutableState<String>,
    priceState: androidx.compose.runtime.MutableState<String>,
    responseState: androidx.compose.runtime.MutableState<app.api.CreatorRequest?>,
    loadingState: androidx.compose.runtime.MutableState<Boolean>,
    successState: androidx.compose.runtime.MutableState<Boolean>,
    errorState: androidx.compose.runtime.MutableState<String?>,
    busyState: androidx.compose.runtime.MutableState<Boolean>
) {
    try {
        val store = app.modul0.lib.store.LibraryStore
        val internalOwner = store.currentProfileId
        // The title is not trimmed, so only an exactly empty title becomes "independant"; tags
        // such as " a " and " " reduce to just "a".
        val response = app.api.ApiClient2.THREE.createRequest(
            name = titleState.value.ifEmpty { "independant" },
            motivation = descriptionState.value.trim(),
            location = locationState.value.trim(),
            categories = tags.map { it.trim() }.filter { it.isNotEmpty() },
            internalOwner = internalOwner,
            internalOwnerName = if (internalOwner != null) app.sync.AppRepository.profileName(store, internalOwner) else null,
            requestedPriceF = priceState.value.trim()
        )
        responseState.value = response
        // loadingState is cleared only on this path; after an exception it keeps its value.
        loadingState.value = false
        // Success is flagged only for the status "acceptee"; a null response or any other status
        // leaves successState as it was.
        if (response?.status == "acceptee") successState.value = true
    } catch (e: Exception) {
        errorState.value = e.message ?: "Erreur du serveur."
    } finally {
        // In finally, so the busy flag drops even when createRequest throws.
        busyState.value = false
    }
}

/**
 * [SubmitFormAction] as Java launches it, a coroutine lambda (…, completion): LinkSubmitAction 0 and 1, the creator
 * request's « Envoyer ma demande » and « Valider le code » buttons (SubmitContent), with the same holders.
 */
class SubmitFormAction(
    private val tags: List<String>,
    private val titleState: androidx.compose.runtime.MutableState<String>,
    private val descriptionState: androidx.compose.runtime.MutableState<String>,
    private val locationState: androidx.compose.runtime.MutableState<String>,
    private val priceState: androidx.compose.runtime.MutableState<String>,
    private val responseState: androidx.compose.runtime.MutableState<app.api.CreatorRequest?>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val successState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    private val busyState: androidx.compose.runtime.MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ten arguments match the top-level function rather than this constructor, which also needs
     * completion, so invoke runs the submission.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SubmitFormAction(
        tags, titleState, descriptionState, locationState, priceState, responseState, loadingState, successState,
        errorState, busyState,
    )
}
