/*
 * Loads a profile and its history for one tutorial key and publishes each step into Compose state.
 * It fetches the profile, stores it, unhides the key if the profile is followed, and marks content
 * as ready. It then optionally refreshes the session, fetches history with the session
 * credentials, and finally calls refreshState with finishState.
 */
package app.screens

import app.modul0.lib.Profile
import app.modul0.lib.store.LibraryStore
import app.api.ContentRepository
import app.api.ProfileSummary
import app.api.ApiClient2
import app.sync.AppRepository
import androidx.compose.runtime.MutableState

class ProfileLoader(
    private val tutorialKey: String,
    private val profile: Profile?,
    private val useSession: Boolean,
    private val titleState: MutableState<ProfileSummary?>,
    private val contentState: MutableState<Boolean?>,
    private val resultState: MutableState<Any?>,
    private val sessionState: MutableState<List<Any>?>,
    private val finishState: MutableState<Any?>,
) {

    suspend fun run() {
        val modId = profile?.id
        // A session key is sent as the fetch reference only when useSession is set.
        val refreshParam = if (useSession) AppRepository.sessionKeyFor(LibraryStore, tutorialKey) else null
        val freshProfile = ContentRepository.fetchProfile(
            bundleId = tutorialKey,
            modId = modId,
            ref = refreshParam,
        )
        // Set even when the fetch returns null, which clears any earlier profile.
        titleState.value = freshProfile

        freshProfile?.let { fp ->
            if (fp.followed) {
                // Takes the key out of the hidden-module set, so the followed profile's module
                // shows again.
                LibraryStore.setHiddenModuleIDs(LibraryStore.getHiddenModuleIDs() - tutorialKey)
            }
        }

        // Set after the profile step whether or not a profile was found.
        contentState.value = true

        // The refresh runs before the credentials are read, so the history call uses the refreshed
        // session.
        if (useSession) AppRepository.refreshSession(LibraryStore)

        val credentials = AppRepository.sessionCredentials(LibraryStore)
        val result = ApiClient2.FIVE.getHistory(tutorialKey, credentials)
        resultState.value = result
        // Resets the session list to empty on every run.
        sessionState.value = emptyList()
        if (sessionState.value == null) sessionState.value = emptyList()
        // The last step, run after the history and session states are written.
        refreshState(LibraryStore, finishState)
    }
}
