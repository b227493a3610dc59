/*
 * Loads the creator record when enabled and copies its approval flag and request into the given
 * states.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient2

internal suspend fun ConfigLoader(enabled: Boolean, enabledState: MutableState<Boolean?>, entries: MutableState<app.api.CreatorRequest?>, ready: MutableState<Boolean>) {
    if (!enabled) return
    val state = ApiClient2.THREE.loadCreator()
    if (state != null) {
        enabledState.value = state.approved
        entries.value = state.request
    }
    // Set even when no record came back, but never when disabled, since that case returns earlier.
    ready.value = true
}
