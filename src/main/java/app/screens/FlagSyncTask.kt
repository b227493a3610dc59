/*
 * Clears loading first. Then, only when enabled is true, enabled2 is false and seen is false, it
 * waits 3 s and sets loading back to true.
 */
package app.screens

import androidx.compose.runtime.MutableState

private suspend fun flagSyncTask(enabled: Boolean, loading: MutableState<Boolean>, enabled2: MutableState<Boolean>, seen: MutableState<Boolean>) {
    loading.value = false
    if (!enabled) return
    if (enabled2.value) return
    if (!seen.value) {
        kotlinx.coroutines.delay(3000L)
        loading.value = true
    }
}
