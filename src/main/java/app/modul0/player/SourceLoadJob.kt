/*
 * Pointer input handler that sends each tap to a ChainedAction wrapping the given callback with
 * argument 3.
 */
package app.modul0.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.screens.ChainedAction

class SourceLoadJob(
    private val store: () -> Unit,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(context: PointerInputScope) {
        context.detectTapGestures(onTap = ChainedAction(store, 3) as (androidx.compose.ui.geometry.Offset) -> Unit)
    }
}
