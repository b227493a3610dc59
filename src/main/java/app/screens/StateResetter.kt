/*
 * After 1.5 seconds, marks an existing, unstarted, unfrozen clock as started, rechecking the state
 * after the delay because it may have changed or been cleared.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun stateResetter(stateHolder: MutableState<GiftStageClock?>) {
    if (stateHolder.value?.started != false) return
    if (stateHolder.value?.frozen != null) return
    delay(1500)
    val current = stateHolder.value ?: return
    if (!current.started) {
        stateHolder.value = current.copy(started = true)
    }
}
