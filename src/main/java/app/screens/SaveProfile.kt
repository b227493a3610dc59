/*
 * Saves a profile form by checking the typed name, then either passing the existing profile's id,
 * the name and the avatar to LibraryStore or adding a new profile to the current account. It calls
 * onSaved at the end. A name error goes to errorState and ends the save before LibraryStore is
 * touched.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.MediaUtils
import app.modul0.lib.Account
import app.modul0.lib.Avatar
import app.modul0.lib.Library
import app.modul0.lib.Profile
import app.modul0.lib.store.LibraryStore
import app.sync.ProfileFilterAction

internal class SaveProfile(
    private val profile: Profile?,
    private val onSaved: () -> Unit,
    private val nameInput: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val avatarInput: MutableState<Any?>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java launch form (DispatchTask mode 1): R8's completion is unused. */
    constructor(profile: Profile?, onSaved: () -> Unit, nameInput: MutableState<Any?>, errorState: MutableState<Any?>,
        avatarInput: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(profile, onSaved, nameInput, errorState, avatarInput)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend fun invoke() {
        val name = nameInput.value as String
        val currentId = profile?.id
        // The name is checked for new profiles and for renames only; for example, " Kids " against
        // a stored "Kids" skips the check.
        if (profile == null || name.trim() != profile.name) {
            val error = checkNameAvailability(name.trim(), currentId)
            if (error != null) {
                errorState.value = error
                return
            }
        }

        // The name is read again here untrimmed, and only the new-profile branch trims it.
        val savedName = nameInput.value as String
        val avatar = avatarInput.value as Avatar
        if (profile != null) {
            LibraryStore.createProfile(profile.id, savedName, avatar)
        } else {
            val account = LibraryStore.getCurrentAccount()
            val trimmedName = savedName.trim()
            // A new profile is added only when there is a current account, a non-blank name, fewer
            // than 5 existing profiles and a free name. Otherwise nothing is added, but onSaved
            // still runs.
            if (
                account != null &&
                trimmedName.isNotEmpty() &&
                account.getAllProfiles().size < 5 &&
                !LibraryStore.isProfileNameTaken(trimmedName, null)
            ) {
                val created = Profile(
                    MediaUtils.randomId(),
                    trimmedName,
                    avatar,
                    Library()
                )
                LibraryStore.updateAccount(
                    mutation = { ProfileFilterAction(created, 0).invoke(it) as Account },
                    notify = false
                )
            }
        }
        onSaved()
    }
}
