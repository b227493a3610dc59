/*
 * Fills the profile list state from the repository, or with an empty list when the fetch returns
 * null.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ContentRepository

suspend fun loadList(
    profileId: String,
    type: String,
    toolbarState: MutableState<List<app.api.PublicProfile>>
) {
    toolbarState.value = ContentRepository.fetchProfiles(profileId, type) ?: emptyList()
}
