/*
 * Fetches the creator status from ApiClient2 into a shared Compose state, then sets the loading
 * flag.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2
import app.api.CreatorStatus

class ProfileLoader3(
  private val profile: MutableState<CreatorStatus?>,
  private val loading: MutableState<Boolean>
){
    suspend fun load() {
        profile.value = ApiClient2.loadCreator()
        loading.value = true
    }
}
