/*
 * Waits for taps in the pointer scope and sends each one to ScreenLambda(19).
 */
package app.modul0.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.screens.ScreenLambda

internal suspend fun ProbeJob(scope: PointerInputScope) { scope.detectTapGestures(onTap = ScreenLambda(19) as (androidx.compose.ui.geometry.Offset) -> Unit) }
