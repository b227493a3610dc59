/*
 * Copies the source flag into the target flag: true is set at once, but false is set only after a
 * 700 ms delay.
 */
package app.modul0.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun AutoHideFlagJob(source: MutableState<Boolean>, target: MutableState<Boolean>) {
    if (source.value) {
        target.value = true
    } else {
        delay(700)
        target.value = false
    }
}
