/*
 * Loads the creator status through ApiClient2.THREE into profileState, and only afterwards sets
 * loadedFlag to true.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.CreatorStatus

private suspend fun loadProfileState(
    profileState: MutableState<CreatorStatus?>,
    loadedFlag: MutableState<Boolean>
) {
    val statusResult = ApiClient2.THREE.loadCreator()
    profileState.value = statusResult
    loadedFlag.value = true
}
