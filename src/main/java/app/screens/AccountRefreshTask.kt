/*
 * Pushes a cover update for the given account with the current account's cloud session, which is
 * null when there is no current account, then clears error and starts a community refresh in the
 * background.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.appScope
import app.modul0.lib.ModuleInstance
import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.launch

internal suspend fun accountRefreshTask(
    account: ModuleInstance,
    error: MutableState<String?>,
    refreshError: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
        // refreshError reçoit le message d'échec, ou null en cas de succès.
        refreshError.value = runCatching {
            val currentAccount = LibraryStore.getCurrentAccount()
            val session = currentAccount?.cloudSession
        ApiClient2.VARIANT_10.updateCover(account, null, session, freshAuthToken = false)
            error.value = null
            // The refresh runs on appScope without being awaited, so its failures never reach
            // refreshError.
            appScope.launch { storeSyncTask2() }
            null
        }.getOrElse { it.message }
        // Runs whether or not the update threw, so busy is always cleared.
        busy.value = false
}
