package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.appScope
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Removes the cover of module [account] (updateCover with no image), then starts a community
 * sync as ImageUploadJob does after an upload. [busy] is cleared in every case.
 */
class AccountRefreshTask(
    private val account: ModuleInstance,
    private val error: MutableState<String?>,
    private val refreshError: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // refreshError reçoit le message d'échec, ou null en cas de succès.
        refreshError.value = runCatching {
            val session = LibraryStore.getCurrentAccount()?.cloudSession
            ApiClient2.VARIANT_10.updateCover(account, null, session, freshAuthToken = false)
            error.value = null
            // Launched on the app scope and not awaited, so its failures never reach refreshError.
            appScope.launch { storeSyncTask2() }
            null
        }.getOrElse { it.message }
        busy.value = false
    }
}
