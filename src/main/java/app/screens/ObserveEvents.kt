/*
 * Sets the flag true when a press starts, and false after it ends.
 */
package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Tracks whether the pointer is currently held down.
private suspend fun PointerInputScope.ObserveEvents(state: MutableState<Boolean>) {
    // tryAwaitRelease returns on both release and cancel, so the flag resets either way.
    detectTapGestures(onPress = {
        state.value = true
        tryAwaitRelease()
        state.value = false
    })
}
