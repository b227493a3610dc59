package app.modul0.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.screens.ChainedAction

/**
 * Waits for taps in the pointer scope and runs the given action through a ChainedAction wrapper on
 * each tap.
 */
internal suspend fun MediaLoadJob(scope: PointerInputScope, action: () -> Unit) { scope.detectTapGestures(onTap = ChainedAction(action, 2) as (androidx.compose.ui.geometry.Offset) -> Unit) }
