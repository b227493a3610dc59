/*
 * Installs tap handling on the pointer scope. A double tap goes to an EventHandler that also
 * receives the scope, a long press goes to VideoCallback with the shared state and 1, and a single
 * tap goes to PlayerViewLambda with 3.
 */
package app.modul0.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.screens.EventHandler

internal suspend fun ResolveStreamJob(scope: PointerInputScope, viewModel: PlayerController, state: MutableState<Any?>) {
    scope.detectTapGestures(
        onDoubleTap = EventHandler(viewModel, 2, scope) as (androidx.compose.ui.geometry.Offset) -> Unit,
        onLongPress = VideoCallback(viewModel, state, 1) as (androidx.compose.ui.geometry.Offset) -> Unit,
        onTap = PlayerViewLambda(viewModel, 3) as (androidx.compose.ui.geometry.Offset) -> Unit,
    )
}
