package routes

import app.api.ContentRepository
import app.sync.PlaybackController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Opens a module someone shared by link (`modul0://module?share=<id>`, MainActivity.handleDeepLink):
 * the share id is resolved to the module's code, which becomes the pending module code
 * (PlaybackController.selectedEpisode, "modul0:<code>"), as a `modul0://module/<code>` link sets it;
 * the shell then offers to import it. An id that resolves to nothing is handed on as it is: a code that decodes to no
 * module, for which the sheet shows its broken-link card.
 * Built like a coroutine lambda (share id, completion).
 */
class ShareImportJob(private val share: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = ContentRepository.fetchShareCode(share) ?: share
        PlaybackController.selectedEpisode.value = if (code.startsWith("modul0:")) code else "modul0:$code"
    }
}
