/*
 * Loads the creator status into the given state; because nothing is caught here, a failure reaches
 * the caller.
 */
package app.screens

import app.api.ApiClient2
import app.api.CreatorStatus
import androidx.compose.runtime.MutableState

class FetchConfig(
    private val target: MutableState<CreatorStatus?>,
) {
    suspend operator fun invoke() {
        val status = ApiClient2.THREE.loadCreator()
        target.value = status
    }
}
