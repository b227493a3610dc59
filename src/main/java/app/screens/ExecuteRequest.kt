/*
 * Waits for tap gestures in this pointer input scope and does nothing when a tap occurs.
 */
package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.executeRequest() {
    detectTapGestures(onTap = { })
}
