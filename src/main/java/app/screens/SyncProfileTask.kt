/*
 * Saves profile edits in a fixed order. It checks the trimmed name when it differs from the stored
 * name, writes the name and avatar through LibraryStore, sends the bio and link URLs through
 * StoryApi, and then pops the screen stack. Any error message goes into errorFlow and stops the
 * later steps.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.modul0.lib.Avatar
import app.modul0.lib.store.LibraryStore
import app.mascot.ScreenStack
import app.sync.StoryApi
import app.api.ProfileLink
import kotlinx.coroutines.CoroutineScope

/** Spara profilen på servern. */
internal class SyncProfileTask(
    private val ignored: ArrayList<ProfileLink>,
    private val worker: ScreenStack,
    private val nameFlow: MutableState<String>,
    private val errorFlow: MutableState<String?>,
    private val avatarFlow: MutableState<Avatar?>,
    private val bioFlow: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = LibraryStore.getCurrentProfile()
        val id = profile?.id
        if (id != null && nameFlow.value.trim() != LibraryStore.getCurrentProfile()?.name) {
            // A non-null result is treated as an error message and ends the save before anything
            // is written.
            val msg = checkNameAvailability(nameFlow.value.trim(), id)
            if (msg != null) {
                errorFlow.value = msg
                return
            }
        }
        if (id != null) {
            (avatarFlow.value ?: profile?.avatar)?.let { LibraryStore.createProfile(id, nameFlow.value, it) }
        }
        try {
            StoryApi.updateProfile(bioFlow.value, ignored.map { it.url })
        } catch (e: Exception) {
            errorFlow.value = e.message
            return
        }
        try {
            worker.pop()
        } catch (e: Exception) {
            errorFlow.value = e.message
        }
    }
}
