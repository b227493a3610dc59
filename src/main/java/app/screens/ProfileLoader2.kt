/*
 * Stores the current profile's activity in first, or null when there is no profile or id, then
 * sets second to true.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository
import app.modul0.lib.store.LibraryStore
import L6.z_2

internal suspend fun ProfileLoader2(first: MutableState<z_2?>, second: MutableState<Boolean>) {
    val profile = LibraryStore.getCurrentProfile()
    val payload = profile?.id?.let {
        ContentRepository.fetchActivity(0.0, 30, it)
    }
    first.value = payload
    second.value = true
}
