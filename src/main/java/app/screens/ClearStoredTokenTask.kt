/*
 * Loads a library instance from the module blueprint, then follows the module id; an exception
 * from either step is shown through PlaybackController.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.SchoolModule
import app.modul0.lib.store.LibraryStore
import app.sync.PlaybackController

class ClearStoredTokenTask(
    private val request: SchoolModule,
    private val resultState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            LibraryStore.loadInstanceAsync(request.blueprint)
            ApiClient2.FOUR.followSchool(request.id, true)
        } catch (ex: Exception) {
            PlaybackController.showError(ex.message ?: ex.toString())
        }
        // This is reset on both success and failure, so the caller's flag clears once the run
        // ends.
        resultState.value = false
    }
}
