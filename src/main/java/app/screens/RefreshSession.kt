/*
 * Installs a tap detector on the pointer input scope that passes each tap offset to
 * ScreenLambda(19).
 */
package app.screens

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

internal class RefreshSession {
    suspend operator fun PointerInputScope.invoke() {
        detectTapGestures(onTap = ScreenLambda(19) as (androidx.compose.ui.geometry.Offset) -> Unit)
    }
}
