package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import kotlinx.coroutines.CoroutineScope

/** Appelle searchArchive (spine, track, langue). Succès -> `onOk`,
 *  échec -> `onErr` avec le message de l'erreur. */
internal class FetchSpineTask(
    private val onOk: (Any?) -> Any?,
    private val spine: String,
    private val track: String,
    private val lang: String,
    private val onErr: (Any?) -> Any?,
    private val busyOut: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val raw = ApiClient2.EIGHT.searchArchive(spine, track, lang, "", false)
            onOk(raw)
        } catch (e: Exception) {
            onErr(e.message ?: e.toString())
        }
        // The busy flag clears in both cases.
        busyOut.value = false
    }
}
