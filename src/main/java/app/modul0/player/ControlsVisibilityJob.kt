/*
 * Shows the visible flag for three seconds and then clears it, except when playerState.k() returns
 * zero, in which case nothing changes.
 */
package app.modul0.player

import Q.c0_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ControlsVisibilityJob(playerState: c0_2, visibleState: MutableState<Boolean>) {
    if (playerState.k() == 0) return
    visibleState.value = true
    delay(3_000)
    visibleState.value = false
}
