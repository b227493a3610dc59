/*
 * Waits 300 ms, then refreshes the current profile only if it still has the given id; with no
 * current profile it does nothing.
 */
package app.sync

import app.modul0.lib.store.LibraryStore
import kotlinx.coroutines.delay

internal class DelayedProfileCheck(
    private val profileId: String,
) {
    suspend operator fun invoke() {
        delay(300L)
        val current = LibraryStore.getCurrentProfile()?.id ?: return
        if (current == profileId) {
            AppRepository.refreshCurrentProfile()
        }
    }
}
